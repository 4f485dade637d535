/*
 * Produces HasDocumentOrFolderOfflineUseCase objects for Toothpick. Each createInstance call
 * builds a new object and injects its fileDAO from the scope the caller supplies, which
 * getTargetScope passes through unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `HasDocumentOrFolderOfflineUseCase$$Factory` : Factory<HasDocumentOrFolderOfflineUseCase> {

    /**
     * One injector serves all objects built by this factory.
     */
    private val memberInjector: MemberInjector<HasDocumentOrFolderOfflineUseCase> = `HasDocumentOrFolderOfflineUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): HasDocumentOrFolderOfflineUseCase {
        val targetScope = getTargetScope(scope)
        val hdofouc = HasDocumentOrFolderOfflineUseCase()
        // Injection completes here, before the object is returned.
        memberInjector.inject(hdofouc, targetScope)
        return hdofouc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so no single instance is shared in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
