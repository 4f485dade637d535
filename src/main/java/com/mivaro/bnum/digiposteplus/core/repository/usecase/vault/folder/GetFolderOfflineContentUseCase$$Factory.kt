/*
 * Builds a new GetFolderOfflineContentUseCase for Toothpick. createInstance calls the no-argument
 * constructor, then fills the fields through its member injector, using the scope as given, since
 * getTargetScope returns it unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetFolderOfflineContentUseCase$$Factory` : Factory<GetFolderOfflineContentUseCase> {

    private val memberInjector: MemberInjector<GetFolderOfflineContentUseCase> = `GetFolderOfflineContentUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GetFolderOfflineContentUseCase {
        val targetScope = getTargetScope(scope)
        val gfocuc = GetFolderOfflineContentUseCase()
        memberInjector.inject(gfocuc, targetScope)
        return gfocuc
    }

    /**
     * Both flags are false, so Toothpick ties the class to no scope and keeps no singleton of it
     * in one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
