/*
 * Fills the two injected fields of AddUniverseItemDocumentUseCase by looking up a
 * DigiposteRestClient and an UpdateUniverseItemDocumentsUseCase in the given scope. The factory
 * calls it right after construction, before the object is handed out.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddUniverseItemDocumentUseCase$$MemberInjector` : MemberInjector<AddUniverseItemDocumentUseCase> {
    override fun inject(useCase: AddUniverseItemDocumentUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        useCase.updateUniverseItemDocumentsUseCase = scope.getInstance(UpdateUniverseItemDocumentsUseCase::class.java)
    }
}
