/*
 * Builds FetchLpcProfileUseCase objects for Toothpick: construction, then member injection of the
 * profile DAO and the LaPosteConnectRestClient.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FetchLpcProfileUseCase$$Factory` : Factory<FetchLpcProfileUseCase> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector: MemberInjector<FetchLpcProfileUseCase> = `FetchLpcProfileUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): FetchLpcProfileUseCase {
        // getTargetScope returns the incoming scope unchanged, so both injected fields come from
        // the scope that requested the use case.
        val targetScope = getTargetScope(scope)
        val flpuc = FetchLpcProfileUseCase()
        memberInjector.inject(flpuc, targetScope)
        return flpuc
    }

}
