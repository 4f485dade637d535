/*
 * Produces UpdateShareUseCase for Toothpick. Its only injected field, the REST client, is set by
 * the member injector right after the no-arg constructor runs and before the instance leaves
 * createInstance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory to create a [UpdateShareUseCase] with its member injector,
 * in case toothpick is used.
 */
class `UpdateShareUseCase$$Factory` : Factory<UpdateShareUseCase> {
    private val memberInjector: MemberInjector<UpdateShareUseCase> = `UpdateShareUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateShareUseCase {
        val targetScope = getTargetScope(scope)
        val usuc = UpdateShareUseCase()
        memberInjector.inject(usuc, targetScope)
        return usuc
    }

    override fun hasScopeAnnotation(): Boolean {
        // Reports no scope annotation, and createInstance builds a new object on every call.
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
