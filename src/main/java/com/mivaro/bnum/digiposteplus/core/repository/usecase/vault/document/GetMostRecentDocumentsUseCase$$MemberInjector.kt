/*
 * Sets the fileDAO field of a GetMostRecentDocumentsUseCase from the Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetMostRecentDocumentsUseCase$$MemberInjector` : MemberInjector<GetMostRecentDocumentsUseCase> {

    override fun inject(gmrduc: GetMostRecentDocumentsUseCase, scope: Scope?) {
        // A null scope throws here before the field is set.
        gmrduc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
