/*
 * Builds DeleteProcedureUseCase objects for Toothpick. createInstance calls the empty constructor
 * and then has the paired member injector fill the lateinit fields from the same scope, so the
 * object is complete once inject returns.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteProcedureUseCase$$Factory` : Factory<DeleteProcedureUseCase> {

    private val memberInjector: MemberInjector<DeleteProcedureUseCase> = `DeleteProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): DeleteProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val dpuc = DeleteProcedureUseCase()
        memberInjector.inject(dpuc, targetScope)
        return dpuc
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags return false, so no scope binding or singleton reuse is requested for this type.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
