/*
 * Creates GetFoldersUseCase instances for Toothpick: each call constructs a fresh one and injects
 * it against the unchanged scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetFoldersUseCase$$Factory` : Factory<GetFoldersUseCase> {

    private val memberInjector: MemberInjector<GetFoldersUseCase> = `GetFoldersUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Construction comes first, then injection; a null scope passes through getTargetScope and
     * fails inside the injector.
     */
    override fun createInstance(scope: Scope?): GetFoldersUseCase {
        val targetScope = getTargetScope(scope)
        val gfuc = GetFoldersUseCase()
        memberInjector.inject(gfuc, targetScope)
        return gfuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
