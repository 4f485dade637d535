/*
 * Fills both DAOs of a GetShareDocumentsAndContactsUseCase from a Toothpick scope by type lookup.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareDocumentsAndContactsUseCase$$MemberInjector` : MemberInjector<GetShareDocumentsAndContactsUseCase> {

    override fun inject(gsdacuc: GetShareDocumentsAndContactsUseCase, scope: Scope?) {
        gsdacuc.contactDAO = scope!!.getInstance(ContactDAO::class.java)
        // Relies on the smart cast from the !! above; a null scope fails there, before contactDAO
        // is set.
        gsdacuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
