/*
 * Sets the lateinit restClient of a ForceToRefreshCollectedDocumentUseCase to the
 * DigiposteRestClient resolved from the given Toothpick scope; the factory calls it once per
 * created object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `ForceToRefreshCollectedDocumentUseCase$$MemberInjector` : MemberInjector<ForceToRefreshCollectedDocumentUseCase> {

    override fun inject(ftrcduc: ForceToRefreshCollectedDocumentUseCase, scope: Scope) {
        ftrcduc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
