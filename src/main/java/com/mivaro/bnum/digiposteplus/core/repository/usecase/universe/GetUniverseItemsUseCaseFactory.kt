/*
 * Creates GetUniverseItemsUseCase for Toothpick with the no-argument constructor, then injects its
 * DAO field through the member injector, using the scope it was given unchanged. Both annotation
 * checks return false, so the factory reports no scope annotation for this class.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseItemsUseCase$$Factory` : Factory<GetUniverseItemsUseCase> {
    private val memberInjector: MemberInjector<GetUniverseItemsUseCase> = `GetUniverseItemsUseCase$$MemberInjector`()
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): GetUniverseItemsUseCase {
        val targetScope = getTargetScope(scope)
        val getUniverseItemsUseCase = GetUniverseItemsUseCase()
        memberInjector.inject(getUniverseItemsUseCase, targetScope)
        return getUniverseItemsUseCase
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
