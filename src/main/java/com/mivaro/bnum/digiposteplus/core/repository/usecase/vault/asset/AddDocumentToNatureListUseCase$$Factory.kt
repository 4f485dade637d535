/*
 * Creates AddDocumentToNatureListUseCase objects for Toothpick. createInstance calls the empty
 * constructor, then hands the object to the member injector, which is built once in init and
 * reused on every call, to fill its fields from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddDocumentToNatureListUseCase$$Factory` : Factory<AddDocumentToNatureListUseCase> {

    private val memberInjector: MemberInjector<AddDocumentToNatureListUseCase>

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    init {
        memberInjector = `AddDocumentToNatureListUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): AddDocumentToNatureListUseCase {
        val targetScope = getTargetScope(scope)
        val addDocumentToNatureListUseCase = AddDocumentToNatureListUseCase()
        memberInjector.inject(addDocumentToNatureListUseCase, targetScope)
        return addDocumentToNatureListUseCase
    }

    /**
     * Returns the caller's scope unchanged, so fields are resolved in the scope where the request
     * was made.
     */
    override fun getTargetScope(scope: Scope): Scope {
        var targetScope = scope
        return targetScope
    }

}
