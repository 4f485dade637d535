/*
 * Creates AddProcedureReminderUseCase objects for Toothpick. Each object comes from the
 * no-argument constructor and then has its fields filled by the member injector, using the scope
 * the caller passed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddProcedureReminderUseCase$$Factory` : Factory<AddProcedureReminderUseCase> {

    private val memberInjector: MemberInjector<AddProcedureReminderUseCase> = `AddProcedureReminderUseCase$$MemberInjector`()

    /**
     * Returns the caller's scope unchanged, so dependencies are resolved there.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AddProcedureReminderUseCase {
        val targetScope = getTargetScope(scope)
        val apruc = AddProcedureReminderUseCase()
        memberInjector.inject(apruc, targetScope)
        return apruc
    }

    /**
     * The answer is false: the type is bound to no particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, which matches the fresh object that each createInstance call builds.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
