/*
 * Creates CreateFolderUseCase objects for Toothpick. Each one is built new and then injected from
 * the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateFolderUseCase$$Factory` : Factory<CreateFolderUseCase> {

    /**
     * One injector is reused by every object built here.
     */
    private val memberInjector: MemberInjector<CreateFolderUseCase> = `CreateFolderUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): CreateFolderUseCase {
        val targetScope = getTargetScope(scope)
        val cfuc = CreateFolderUseCase()
        // Both fields are set before the object is returned.
        memberInjector.inject(cfuc, targetScope)
        return cfuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: no instance is shared, and every call builds a new one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
