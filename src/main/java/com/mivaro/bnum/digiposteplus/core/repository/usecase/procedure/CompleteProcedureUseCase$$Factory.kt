/*
 * Builds CompleteProcedureUseCase objects for Toothpick. createInstance calls the no-argument
 * constructor, then passes the new object to the member injector, which fills its lateinit fields
 * from the resolved scope. Both annotation checks return false, and each call creates a fresh
 * object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CompleteProcedureUseCase$$Factory` : Factory<CompleteProcedureUseCase> {
    private val memberInjector: MemberInjector<CompleteProcedureUseCase> =
        `CompleteProcedureUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): CompleteProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val cpuc = CompleteProcedureUseCase()
        // Must run before the object is returned, because its lateinit fields throw if they are
        // read before injection.
        memberInjector.inject(cpuc, targetScope)
        return cpuc
    }

}
