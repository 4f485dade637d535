/*
 * Toothpick factory for GetDocumentsInFolderUseCase. createInstance constructs the object directly
 * and lets the member injector set fileDAO from the target scope. That target is the scope passed
 * in, since no scope annotation is declared, and no singleton binding is declared either.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentsInFolderUseCase$$Factory` : Factory<GetDocumentsInFolderUseCase> {

    private val memberInjector: MemberInjector<GetDocumentsInFolderUseCase> =
        `GetDocumentsInFolderUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): GetDocumentsInFolderUseCase {
        val actualScope = getTargetScope(scope)
        val produceWalletUseCase = GetDocumentsInFolderUseCase()
        memberInjector.inject(produceWalletUseCase, actualScope)
        return produceWalletUseCase
    }
}
