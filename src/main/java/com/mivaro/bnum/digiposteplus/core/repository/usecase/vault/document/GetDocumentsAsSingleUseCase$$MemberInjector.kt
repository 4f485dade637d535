/*
 * Sets the single FileDAO dependency of GetDocumentsAsSingleUseCase from the given Toothpick
 * scope; without it, execute and getDocuments fail on first subscription.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentsAsSingleUseCase$$MemberInjector` : MemberInjector<GetDocumentsAsSingleUseCase> {

    override fun inject(target: GetDocumentsAsSingleUseCase, scope: Scope) {
        target.fileDAO = scope.getInstance(FileDAO::class.java)
    }

}
