/*
 * Creates GetSubscriptionsUseCase objects for Toothpick. Each one is built with the no-argument
 * constructor and then injected from the scope passed to createInstance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSubscriptionsUseCase$$Factory` : Factory<GetSubscriptionsUseCase> {

    /**
     * This injector is kept by the factory and reused for every object.
     */
    private val memberInjector: MemberInjector<GetSubscriptionsUseCase> = `GetSubscriptionsUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetSubscriptionsUseCase {
        val targetScope = getTargetScope(scope)
        val gsuc = GetSubscriptionsUseCase()
        // Injection happens here, so the object is returned ready to use.
        memberInjector.inject(gsuc, targetScope)
        return gsuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: each request gets a freshly built object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
