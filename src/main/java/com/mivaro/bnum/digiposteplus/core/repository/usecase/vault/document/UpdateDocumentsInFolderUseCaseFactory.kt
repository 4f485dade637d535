/*
 * Toothpick factory for UpdateDocumentsInFolderUseCase. It calls the no-argument constructor and
 * then runs the member injector to fill digiposteRestClient and fileDAO from the scope. It
 * declares neither a scope annotation nor a singleton binding, and getTargetScope returns the
 * scope it receives.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateDocumentsInFolderUseCase$$Factory` : Factory<UpdateDocumentsInFolderUseCase> {

    private val memberInjector: MemberInjector<UpdateDocumentsInFolderUseCase> =
        `UpdateDocumentsInFolderUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): UpdateDocumentsInFolderUseCase {
        val actualScope = getTargetScope(scope)
        val produceWalletUseCase = UpdateDocumentsInFolderUseCase()
        memberInjector.inject(produceWalletUseCase, actualScope)
        return produceWalletUseCase
    }
}
