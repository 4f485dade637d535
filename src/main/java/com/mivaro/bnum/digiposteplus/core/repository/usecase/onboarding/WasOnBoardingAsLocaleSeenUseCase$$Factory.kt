/*
 * Builds a WasOnBoardingAsLocaleSeenUseCase for Toothpick: the no-argument constructor runs first,
 * then its member injector fills the fields from the scope the caller passed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `WasOnBoardingAsLocaleSeenUseCase$$Factory` : Factory<WasOnBoardingAsLocaleSeenUseCase> {

    /**
     * One injector instance, made with the factory and reused for every use case it creates.
     */
    private val memberInjector: MemberInjector<WasOnBoardingAsLocaleSeenUseCase> = `WasOnBoardingAsLocaleSeenUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): WasOnBoardingAsLocaleSeenUseCase {
        val targetScope = getTargetScope(scope)
        val wobalsuc = WasOnBoardingAsLocaleSeenUseCase()
        memberInjector.inject(wobalsuc, targetScope)
        return wobalsuc
    }

    /**
     * Both flags are false, so the use case is not tied to a scope annotation nor kept as a
     * per-scope singleton here.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
