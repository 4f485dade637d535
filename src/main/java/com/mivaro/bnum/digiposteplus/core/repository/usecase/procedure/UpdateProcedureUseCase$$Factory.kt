/*
 * Creates UpdateProcedureUseCase instances for Toothpick. createInstance builds the object with
 * its empty constructor, then hands it and the scope to the member injector, which fills its
 * lateinit fields before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `UpdateProcedureUseCase$$Factory` : Factory<UpdateProcedureUseCase> {

    private val memberInjector: MemberInjector<UpdateProcedureUseCase> = `UpdateProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val upuc = UpdateProcedureUseCase()
        memberInjector.inject(upuc, targetScope)
        return upuc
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
