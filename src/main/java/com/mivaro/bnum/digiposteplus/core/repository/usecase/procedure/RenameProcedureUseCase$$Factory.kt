/*
 * Creates RenameProcedureUseCase instances for Toothpick. createInstance builds the object with
 * its empty constructor, then hands it and the scope to the member injector, which fills its
 * lateinit fields before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `RenameProcedureUseCase$$Factory` : Factory<RenameProcedureUseCase> {

    private val memberInjector: MemberInjector<RenameProcedureUseCase> = `RenameProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): RenameProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val rpuc = RenameProcedureUseCase()
        memberInjector.inject(rpuc, targetScope)
        return rpuc
    }

    /**
     * Returns the given scope unchanged, so dependencies come from whichever scope asked for the
     * instance.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
