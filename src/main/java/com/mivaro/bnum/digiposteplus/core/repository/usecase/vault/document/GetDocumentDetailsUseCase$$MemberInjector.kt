/*
 * Sets the lateinit fileDAO of a GetDocumentDetailsUseCase to the FileDAO resolved from the given
 * Toothpick scope, before getDocumentDetails can read it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentDetailsUseCase$$MemberInjector` : MemberInjector<GetDocumentDetailsUseCase> {

    override fun inject(gdduc: GetDocumentDetailsUseCase, scope: Scope) {
        gdduc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
