/*
 * Sets restClient on a FetchLpcProfileUseCase by looking up LaPosteConnectRestClient in the given
 * scope, which must be able to provide it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `FetchLpcProfileUseCase$$MemberInjector` : MemberInjector<FetchLpcProfileUseCase> {

    override fun inject(flpuc: FetchLpcProfileUseCase, scope: Scope) {
        flpuc.restClient = scope.getInstance(LaPosteConnectRestClient::class.java)
    }

}
