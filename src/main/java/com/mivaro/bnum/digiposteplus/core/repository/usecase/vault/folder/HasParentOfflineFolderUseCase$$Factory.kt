/*
 * Builds a new HasParentOfflineFolderUseCase for Toothpick. It constructs the object, then has its
 * member injector fill the fields from the scope passed in, which getTargetScope returns
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `HasParentOfflineFolderUseCase$$Factory` : Factory<HasParentOfflineFolderUseCase> {

    private val memberInjector: MemberInjector<HasParentOfflineFolderUseCase> = `HasParentOfflineFolderUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): HasParentOfflineFolderUseCase {
        val targetScope = getTargetScope(scope)
        val hpofuc = HasParentOfflineFolderUseCase()
        memberInjector.inject(hpofuc, targetScope)
        return hpofuc
    }

    /**
     * Both flags are false: no scope annotation and no singleton in scope, so nothing is cached.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
