/*
 * Creates UpdateHousingUseCase objects for Toothpick: the no-argument constructor runs first, then
 * the member injector fills its field from the requesting scope, which getTargetScope returns
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateHousingUseCase$$Factory` : Factory<UpdateHousingUseCase> {
    private var memberInjector: MemberInjector<UpdateHousingUseCase> = `UpdateHousingUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateHousingUseCase {
        val targetScope = getTargetScope(scope)
        val uhuc = UpdateHousingUseCase()
        memberInjector.inject(uhuc, targetScope)
        return uhuc
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so instances are not tied to any scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
