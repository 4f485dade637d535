/*
 * Builds GetProcedureUserUseCase for Toothpick by calling its empty constructor and then injecting
 * its DAO field from the scope it was asked in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProcedureUserUseCase$$Factory` : Factory<GetProcedureUserUseCase> {

    private val memberInjector: MemberInjector<GetProcedureUserUseCase> = `GetProcedureUserUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): GetProcedureUserUseCase {
        val targetScope = getTargetScope(scope)
        val gpuuc = GetProcedureUserUseCase()
        memberInjector.inject(gpuuc, targetScope)
        return gpuuc
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so this factory requests no scope binding and no singleton reuse.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
