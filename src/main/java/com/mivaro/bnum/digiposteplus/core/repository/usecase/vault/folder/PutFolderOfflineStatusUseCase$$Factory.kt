/*
 * Builds a new PutFolderOfflineStatusUseCase for Toothpick. It constructs the object, then has its
 * member injector fill fileDAO from the scope, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PutFolderOfflineStatusUseCase$$Factory` : Factory<PutFolderOfflineStatusUseCase> {

    private val memberInjector: MemberInjector<PutFolderOfflineStatusUseCase> = `PutFolderOfflineStatusUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): PutFolderOfflineStatusUseCase {
        val targetScope = getTargetScope(scope)
        val pfosuc = PutFolderOfflineStatusUseCase()
        memberInjector.inject(pfosuc, targetScope)
        return pfosuc
    }

    /**
     * Both flags are false: the class is tied to no scope and is not kept as a singleton in one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
