/*
 * Sets the REST client of a DeleteUniverseItemDocumentUseCase by looking up DigiposteRestClient in
 * the given Toothpick scope, and the factory calls this right after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUniverseItemDocumentUseCase$$MemberInjector` : MemberInjector<DeleteUniverseItemDocumentUseCase> {

    override fun inject(duiduc: DeleteUniverseItemDocumentUseCase, scope: Scope) {
        duiduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
