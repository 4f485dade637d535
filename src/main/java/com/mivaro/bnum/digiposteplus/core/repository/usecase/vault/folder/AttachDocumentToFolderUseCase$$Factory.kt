/*
 * Builds AttachDocumentToFolderUseCase objects for Toothpick. Each createInstance call constructs
 * a new object and injects its fields from the caller's scope, which getTargetScope returns as is.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AttachDocumentToFolderUseCase$$Factory` : Factory<AttachDocumentToFolderUseCase> {

    /**
     * One injector is shared by every object this factory makes.
     */
    private val memberInjector: MemberInjector<AttachDocumentToFolderUseCase> = `AttachDocumentToFolderUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AttachDocumentToFolderUseCase {
        val targetScope = getTargetScope(scope)
        val adtfuc = AttachDocumentToFolderUseCase()
        // Injection is done before the object reaches the caller.
        memberInjector.inject(adtfuc, targetScope)
        return adtfuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: no single instance is kept, and each call returns a new one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
