/*
 * Resolves FileDAO from the Toothpick scope into the lateinit field of GetDocumentsUseCase, which
 * getDocuments reads as soon as it is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentsUseCase$$MemberInjector` : MemberInjector<GetDocumentsUseCase> {

    override fun inject(target: GetDocumentsUseCase, scope: Scope) {

        target.fileDAO = scope.getInstance(FileDAO::class.java)

    }

}
