/*
 * Creates UpdateProceduresUseCase instances for Toothpick. createInstance builds the object with
 * its empty constructor, then hands it and the scope to the member injector, which fills its
 * lateinit fields before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `UpdateProceduresUseCase$$Factory` : Factory<UpdateProceduresUseCase> {

    private val memberInjector: MemberInjector<UpdateProceduresUseCase> = `UpdateProceduresUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateProceduresUseCase {
        val targetScope = getTargetScope(scope)
        val upuc = UpdateProceduresUseCase()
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
