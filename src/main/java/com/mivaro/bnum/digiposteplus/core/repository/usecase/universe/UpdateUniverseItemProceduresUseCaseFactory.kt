/*
 * Toothpick factory that builds UpdateUniverseItemProceduresUseCase with its no-argument
 * constructor and then injects its fields from the given scope through the matching member
 * injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseItemProceduresUseCase$$Factory` : Factory<UpdateUniverseItemProceduresUseCase> {

    private val memberInjector: MemberInjector<UpdateUniverseItemProceduresUseCase>

    init {
        memberInjector = `UpdateUniverseItemProceduresUseCase$$MemberInjector`()

    }

    /**
     * The scope is returned unchanged, and the two false flags report that the class carries no
     * scope or singleton annotation.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UpdateUniverseItemProceduresUseCase {
        val targetScope = getTargetScope(scope)
        val uuipuc = UpdateUniverseItemProceduresUseCase()
        memberInjector.inject(uuipuc, targetScope)
        return uuipuc
    }
}
