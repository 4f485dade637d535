/*
 * Builds UpdateFoldersUseCase instances for Toothpick by calling the no-argument constructor and
 * then letting the member injector fill its injected fields from the scope passed in, which
 * getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `UpdateFoldersUseCase$$Factory` : Factory<UpdateFoldersUseCase> {
    private val memberInjector: MemberInjector<UpdateFoldersUseCase> = `UpdateFoldersUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Injection must follow construction, because the use case's lateinit fields are unset until
     * then and reading them throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope_: Scope): UpdateFoldersUseCase {
        val scope: Scope = getTargetScope(scope_)
        val updateFoldersUseCase = UpdateFoldersUseCase()
        memberInjector.inject(updateFoldersUseCase, scope)
        return updateFoldersUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
