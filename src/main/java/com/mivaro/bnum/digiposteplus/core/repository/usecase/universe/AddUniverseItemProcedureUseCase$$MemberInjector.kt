/*
 * Sets the only injected field of AddUniverseItemProcedureUseCase, its DigiposteRestClient, from
 * the given scope. The factory calls this right after constructing the use case.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddUniverseItemProcedureUseCase$$MemberInjector` : MemberInjector<AddUniverseItemProcedureUseCase> {
    override fun inject(useCase: AddUniverseItemProcedureUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
