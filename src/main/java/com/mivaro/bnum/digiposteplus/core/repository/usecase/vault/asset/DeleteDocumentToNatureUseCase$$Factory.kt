/*
 * Creates DeleteDocumentToNatureUseCase objects for Toothpick. createInstance builds one with the
 * empty constructor and passes it to the member injector, made once in init and shared by all
 * calls, which resolves its fields in the unchanged caller scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteDocumentToNatureUseCase$$Factory` : Factory<DeleteDocumentToNatureUseCase> {

    private val memberInjector: MemberInjector<DeleteDocumentToNatureUseCase>

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    init {
        memberInjector = `DeleteDocumentToNatureUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): DeleteDocumentToNatureUseCase {
        val targetScope = getTargetScope(scope)
        val deleteDocumentToNatureUseCase = DeleteDocumentToNatureUseCase()
        memberInjector.inject(deleteDocumentToNatureUseCase, targetScope)
        return deleteDocumentToNatureUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        var targetScope = scope
        return targetScope
    }

}
