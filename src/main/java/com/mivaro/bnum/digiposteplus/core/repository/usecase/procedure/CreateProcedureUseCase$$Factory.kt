/*
 * Supplies CreateProcedureUseCase instances: constructs one, then runs the member injector against
 * the scope from getTargetScope. That scope is the caller's own scope, and no scope or singleton
 * annotation is declared.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateProcedureUseCase$$Factory` : Factory<CreateProcedureUseCase> {
    private val memberInjector: MemberInjector<CreateProcedureUseCase> =
        `CreateProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val cpuc = CreateProcedureUseCase()
        memberInjector.inject(cpuc, targetScope)
        return cpuc
    }


    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
