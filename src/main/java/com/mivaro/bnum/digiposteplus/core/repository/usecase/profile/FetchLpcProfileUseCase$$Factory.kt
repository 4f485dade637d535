/*
 * Creates FetchLpcProfileUseCase objects for Toothpick: the empty constructor runs first, then the
 * member injector sets restClient from the scope, so fetchProfile can be called on the returned
 * object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FetchLpcProfileUseCase$$Factory` : Factory<FetchLpcProfileUseCase> {
    private val memberInjector: MemberInjector<FetchLpcProfileUseCase> = `FetchLpcProfileUseCase$$MemberInjector`()

    /**
     * Returns the caller's scope unchanged, so dependencies resolve in whichever scope asked for
     * the use case.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): FetchLpcProfileUseCase {
        val targetScope = getTargetScope(scope)
        val flpuc = FetchLpcProfileUseCase()
        memberInjector.inject(flpuc, targetScope)
        return flpuc
    }
}
