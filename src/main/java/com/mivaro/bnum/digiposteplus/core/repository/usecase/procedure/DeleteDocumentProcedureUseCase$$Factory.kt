/*
 * Builds DeleteDocumentProcedureUseCase objects for Toothpick. Each call constructs a new use case
 * and injects its REST client and DAO from the given scope, which getTargetScope returns
 * unchanged. Both annotation checks answer false.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteDocumentProcedureUseCase$$Factory` : Factory<DeleteDocumentProcedureUseCase> {
    private val memberInjector: MemberInjector<DeleteDocumentProcedureUseCase> =
        `DeleteDocumentProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): DeleteDocumentProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val ddpuc = DeleteDocumentProcedureUseCase()
        memberInjector.inject(ddpuc, targetScope)
        // By this point both lateinit fields have been set by the member injector.
        return ddpuc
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
