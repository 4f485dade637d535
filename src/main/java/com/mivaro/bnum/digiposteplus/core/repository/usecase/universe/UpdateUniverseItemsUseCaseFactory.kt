/*
 * Toothpick factory for UpdateUniverseItemsUseCase. It constructs the class with no arguments and
 * then lets the matching member injector fill its six lateinit fields from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseItemsUseCase$$Factory` : Factory<UpdateUniverseItemsUseCase> {
    private val memberInjector: MemberInjector<UpdateUniverseItemsUseCase>

    init {
        memberInjector = `UpdateUniverseItemsUseCase$$MemberInjector`()

    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Each call creates a new instance; the scope returned by getTargetScope is the one passed in.
     */
    override fun createInstance(scope: Scope): UpdateUniverseItemsUseCase {
        val targetScope = getTargetScope(scope)
        val uuiuc = UpdateUniverseItemsUseCase()
        memberInjector.inject(uuiuc, targetScope)
        return uuiuc
    }
}
