/*
 * Toothpick factory that constructs a GetDocumentUseCase and fills its lateinit fields through the
 * paired member injector before returning it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentUseCase$$Factory` : Factory<GetDocumentUseCase> {

    private val memberInjector: MemberInjector<GetDocumentUseCase> = `GetDocumentUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope) = GetDocumentUseCase().let { getDigipostDocument ->
        val targetScope = getTargetScope(scope)
        // Injection must run before the instance is returned; otherwise the first field access
        // throws UninitializedPropertyAccessException.
        memberInjector.inject(getDigipostDocument, targetScope)
        getDigipostDocument
    }

}
