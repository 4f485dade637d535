/*
 * Toothpick factory that instantiates GetHealthDocumentsUseCase and injects its fileDAO and
 * resources from the supplied scope. It declares no scope and no singleton, so each createInstance
 * call returns a new object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetHealthDocumentsUseCase$$Factory` : Factory<GetHealthDocumentsUseCase> {

    private val memberInjector: MemberInjector<GetHealthDocumentsUseCase> =
        `GetHealthDocumentsUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope) = GetHealthDocumentsUseCase().let { useCase ->
        val targetScope = getTargetScope(scope)
        memberInjector.inject(useCase, targetScope)
        useCase
    }

}
