/*
 * Builds UpdateFolderContentUseCase instances for Toothpick by calling the no-argument constructor
 * and then letting the member injector set its three injected fields from the scope passed in,
 * which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `UpdateFolderContentUseCase$$Factory` : Factory<UpdateFolderContentUseCase> {
    private val memberInjector: MemberInjector<UpdateFolderContentUseCase> = `UpdateFolderContentUseCase$$MemberInjector`()

    /**
     * Both flags are false, so Toothpick treats this use case as unscoped rather than as a
     * singleton held by a scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope_: Scope): UpdateFolderContentUseCase {
        val scope: Scope = getTargetScope(scope_)
        val updateFolderContentUseCase = UpdateFolderContentUseCase()
        memberInjector.inject(updateFolderContentUseCase, scope)
        return updateFolderContentUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
