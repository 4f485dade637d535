/*
 * Creates AddDocumentToNatureUseCase objects for Toothpick. createInstance uses the empty
 * constructor, then the member injector made once in init sets the fields from the scope that
 * getTargetScope returns, which here is always the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddDocumentToNatureUseCase$$Factory` : Factory<AddDocumentToNatureUseCase> {

    private val memberInjector: MemberInjector<AddDocumentToNatureUseCase>

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    init {
        memberInjector = `AddDocumentToNatureUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): AddDocumentToNatureUseCase {
        val targetScope = getTargetScope(scope)
        val addDocumentToNatureUseCase = AddDocumentToNatureUseCase()
        memberInjector.inject(addDocumentToNatureUseCase, targetScope)
        return addDocumentToNatureUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        var targetScope = scope
        return targetScope
    }

}
