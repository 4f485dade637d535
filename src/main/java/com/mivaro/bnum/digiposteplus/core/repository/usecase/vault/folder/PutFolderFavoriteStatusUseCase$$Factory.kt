/*
 * Builds a new PutFolderFavoriteStatusUseCase for Toothpick. It constructs the object, then
 * injects its REST client and DAO through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PutFolderFavoriteStatusUseCase$$Factory` : Factory<PutFolderFavoriteStatusUseCase> {

    private val memberInjector: MemberInjector<PutFolderFavoriteStatusUseCase> = `PutFolderFavoriteStatusUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * A null scope is not checked here; it reaches the injector's scope!! and throws after the
     * object is constructed.
     */
    override fun createInstance(scope: Scope?): PutFolderFavoriteStatusUseCase {
        val targetScope = getTargetScope(scope)
        val pffsuc = PutFolderFavoriteStatusUseCase()
        memberInjector.inject(pffsuc, targetScope)
        return pffsuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
