/*
 * Creates GetUniverseItemUseCase for Toothpick with the no-argument constructor, then injects its
 * DAO field from the scope passed in. Both annotation checks return false, and getTargetScope
 * returns that same scope, so nothing is resolved from any other scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseItemUseCase$$Factory` : Factory<GetUniverseItemUseCase> {
    private val memberInjector: MemberInjector<GetUniverseItemUseCase> = `GetUniverseItemUseCase$$MemberInjector`()
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): GetUniverseItemUseCase {
        val targetScope = getTargetScope(scope)
        val getUniverseItemUseCase = GetUniverseItemUseCase()
        memberInjector.inject(getUniverseItemUseCase, targetScope)
        return getUniverseItemUseCase
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
