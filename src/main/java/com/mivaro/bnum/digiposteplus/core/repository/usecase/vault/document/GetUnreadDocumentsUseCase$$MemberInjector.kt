/*
 * Sets the fileDAO field of a GetUnreadDocumentsUseCase from the Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetUnreadDocumentsUseCase$$MemberInjector` : MemberInjector<GetUnreadDocumentsUseCase> {

    override fun inject(guduc: GetUnreadDocumentsUseCase, scope: Scope?) {
        // Throws on a null scope before the field is assigned.
        guduc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
