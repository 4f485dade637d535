/*
 * Creates a GetDocumentsUseCase per request, neither scoped nor singleton, and has its member
 * injector set fileDAO from the same scope before returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentsUseCase$$Factory` : Factory<GetDocumentsUseCase> {

    private val memberInjector: MemberInjector<GetDocumentsUseCase> = `GetDocumentsUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope) = GetDocumentsUseCase().let { useCase ->
        val targetScope = getTargetScope(scope)
        // Until this call fileDAO is uninitialized, and getDocuments would throw on first use.
        memberInjector.inject(useCase, targetScope)
        useCase
    }
}
