/*
 * Makes GetAllChildrenDocumentFolderUseCase objects for Toothpick. Each createInstance call builds
 * a new object and has the member injector set its fileDAO from the caller's scope, which
 * getTargetScope passes through.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAllChildrenDocumentFolderUseCase$$Factory` : Factory<GetAllChildrenDocumentFolderUseCase> {

    /**
     * A single injector serves all objects this factory creates.
     */
    private val memberInjector: MemberInjector<GetAllChildrenDocumentFolderUseCase> = `GetAllChildrenDocumentFolderUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetAllChildrenDocumentFolderUseCase {
        val targetScope = getTargetScope(scope)
        val gacdfuc = GetAllChildrenDocumentFolderUseCase()
        // Injection finishes before the object is returned.
        memberInjector.inject(gacdfuc, targetScope)
        return gacdfuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false, so no instance is kept within the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
