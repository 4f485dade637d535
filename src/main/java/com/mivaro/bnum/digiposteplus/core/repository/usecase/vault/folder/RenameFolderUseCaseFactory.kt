/*
 * Builds RenameFolderUseCase instances for Toothpick by calling the no-argument constructor and
 * then letting the member injector fill its injected fields from the scope passed in, which
 * getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `RenameFolderUseCase$$Factory` : Factory<RenameFolderUseCase> {
    private val memberInjector: MemberInjector<RenameFolderUseCase> = `RenameFolderUseCase$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Injection must follow construction, because the use case's fields are lateinit and reading
     * them before they are set throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope_: Scope): RenameFolderUseCase {
        val scope: Scope = getTargetScope(scope_)
        val renameFolderUseCase = RenameFolderUseCase()
        memberInjector.inject(renameFolderUseCase, scope)
        return renameFolderUseCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
