/*
 * Sets the only injected field of UpdateSenderForIdUseCase, its DigiposteRestClient, from the
 * scope it is given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSenderForIdUseCase$$MemberInjector` : MemberInjector<UpdateSenderForIdUseCase> {

    override fun inject(useCase: UpdateSenderForIdUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
