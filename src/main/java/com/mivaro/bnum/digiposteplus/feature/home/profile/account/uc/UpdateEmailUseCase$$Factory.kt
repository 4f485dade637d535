/*
 * Creates UpdateEmailUseCase objects for Toothpick: the no-argument constructor runs first, then
 * the member injector fills its fields from the requesting scope, which getTargetScope returns
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateEmailUseCase$$Factory` : Factory<UpdateEmailUseCase> {
    private var memberInjector: MemberInjector<UpdateEmailUseCase> = `UpdateEmailUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateEmailUseCase {
        val targetScope = getTargetScope(scope)
        val ueuc = UpdateEmailUseCase()
        memberInjector.inject(ueuc, targetScope)
        return ueuc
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
