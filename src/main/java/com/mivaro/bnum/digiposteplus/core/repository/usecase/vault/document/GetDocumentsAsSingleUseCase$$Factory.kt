/*
 * Toothpick factory for GetDocumentsAsSingleUseCase: each createInstance call builds a new
 * unscoped object, then injects its fileDAO through the paired member injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentsAsSingleUseCase$$Factory` : Factory<GetDocumentsAsSingleUseCase> {

    private val memberInjector: MemberInjector<GetDocumentsAsSingleUseCase> =
        `GetDocumentsAsSingleUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * The scope passed in is used as is for injection.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope) = GetDocumentsAsSingleUseCase().let { useCase ->
        val targetScope = getTargetScope(scope)
        memberInjector.inject(useCase, targetScope)
        useCase
    }
}
