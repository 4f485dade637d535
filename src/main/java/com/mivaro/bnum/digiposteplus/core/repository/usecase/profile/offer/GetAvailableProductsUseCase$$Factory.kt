/*
 * Builds GetAvailableProductsUseCase objects for Toothpick. Each call constructs a new object and
 * has the member injector fill its fields from the caller's scope, which getTargetScope returns
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAvailableProductsUseCase$$Factory` : Factory<GetAvailableProductsUseCase> {

    /**
     * One injector is reused for all objects built here.
     */
    private val memberInjector: MemberInjector<GetAvailableProductsUseCase> = `GetAvailableProductsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetAvailableProductsUseCase {
        val targetScope = getTargetScope(scope)
        val gapuc = GetAvailableProductsUseCase()
        // Injection completes before the object is returned to the caller.
        memberInjector.inject(gapuc, targetScope)
        return gapuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so no single instance is shared in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
