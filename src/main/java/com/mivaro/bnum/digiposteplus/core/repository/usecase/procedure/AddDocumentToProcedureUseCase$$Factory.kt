/*
 * Builds AddDocumentToProcedureUseCase objects for Toothpick. Each createInstance call makes a new
 * object through the no-argument constructor. It then passes the object to the member injector,
 * which fills its fields from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddDocumentToProcedureUseCase$$Factory` : Factory<AddDocumentToProcedureUseCase> {

    /**
     * One injector is created per factory and reused for every object this factory builds.
     */
    private val memberInjector: MemberInjector<AddDocumentToProcedureUseCase> = `AddDocumentToProcedureUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AddDocumentToProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val adtpuc = AddDocumentToProcedureUseCase()
        // Injection runs before the return, so callers receive the object with its fields already
        // set.
        memberInjector.inject(adtpuc, targetScope)
        return adtpuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so no instance is shared within a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
