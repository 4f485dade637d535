/*
 * Creates CompleteSegmentedProcedureUseCase objects: a plain constructor call followed by member
 * injection from the scope. getTargetScope returns its argument unchanged, and both annotation
 * flags are false, so nothing here ties the instance to a particular scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CompleteSegmentedProcedureUseCase$$Factory` : Factory<CompleteSegmentedProcedureUseCase> {
    private val memberInjector: MemberInjector<CompleteSegmentedProcedureUseCase> =
        `CompleteSegmentedProcedureUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): CompleteSegmentedProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val cspuc = CompleteSegmentedProcedureUseCase()
        // Injection has to come before return, so callers never get an object whose lateinit
        // client or DAO is still unset.
        memberInjector.inject(cspuc, targetScope)
        return cspuc
    }
}
