/*
 * Builds GetFolderContentUseCase objects for Toothpick. Each one is a new object from the
 * no-argument constructor, whose fields the member injector then fills from the scope the caller
 * supplies.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetFolderContentUseCase$$Factory` : Factory<GetFolderContentUseCase> {

    /**
     * One injector is reused for every object this factory creates.
     */
    private val memberInjector: MemberInjector<GetFolderContentUseCase> = `GetFolderContentUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetFolderContentUseCase {
        val targetScope = getTargetScope(scope)
        val gfcuc = GetFolderContentUseCase()
        // Injection happens here, so the object is returned ready to use.
        memberInjector.inject(gfcuc, targetScope)
        return gfcuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: each call yields a freshly built object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
