/*
 * Produces CreatePersonalProcedureUseCase objects. createInstance resolves the target scope (the
 * same scope it was given), constructs the use case and injects its client and DAO. Neither scope
 * annotation is reported, so every call yields a new instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreatePersonalProcedureUseCase$$Factory` : Factory<CreatePersonalProcedureUseCase> {
    private val memberInjector: MemberInjector<CreatePersonalProcedureUseCase> =
        `CreatePersonalProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): CreatePersonalProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val cppuc = CreatePersonalProcedureUseCase()
        // Without this step the first use of procedureDao or digiposteRestClient would throw.
        memberInjector.inject(cppuc, targetScope)
        return cppuc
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
