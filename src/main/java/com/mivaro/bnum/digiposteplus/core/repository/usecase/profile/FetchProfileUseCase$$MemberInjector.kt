/*
 * Sets restClient on a FetchProfileUseCase by looking up DigiposteRestClient in the given scope,
 * which must be able to provide it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileUseCase$$MemberInjector` : MemberInjector<FetchProfileUseCase> {

    override fun inject(fpuc: FetchProfileUseCase, scope: Scope) {
        fpuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
