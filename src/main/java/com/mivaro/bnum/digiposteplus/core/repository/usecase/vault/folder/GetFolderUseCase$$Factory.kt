/*
 * Creates GetFolderUseCase instances for Toothpick: each call constructs a fresh one and injects
 * it against the unchanged scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetFolderUseCase$$Factory` : Factory<GetFolderUseCase> {

    private val memberInjector: MemberInjector<GetFolderUseCase> = `GetFolderUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetFolderUseCase {
        val targetScope = getTargetScope(scope)
        val gfuc = GetFolderUseCase()
        memberInjector.inject(gfuc, targetScope)
        return gfuc
    }

    /**
     * False here and below: the class has no scope and no singleton-in-scope marking, so no
     * instance is cached for it.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
