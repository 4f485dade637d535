/*
 * Builds EditUniverseItemUseCase for Toothpick with the no-argument constructor, then has the
 * member injector fill its fields from the scope it was given. Both annotation checks return
 * false, and getTargetScope returns the caller's scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `EditUniverseItemUseCase$$Factory` : Factory<EditUniverseItemUseCase> {
    private val memberInjector: MemberInjector<EditUniverseItemUseCase> = `EditUniverseItemUseCase$$MemberInjector`()
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): EditUniverseItemUseCase {
        val targetScope = getTargetScope(scope)
        val editUniverseItemUseCase = EditUniverseItemUseCase()
        // Injection has to finish before the instance is returned, because every dependency of
        // editItem is a lateinit field.
        memberInjector.inject(editUniverseItemUseCase, targetScope)
        return editUniverseItemUseCase
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
