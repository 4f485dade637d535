/*
 * Builds a RenameDocumentOrFolderViewModelImpl for Toothpick. createInstance passes the scope's
 * Application to the constructor, then runs the member injector on the new object with that same
 * scope before returning it.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RenameDocumentOrFolderViewModelImpl$$Factory` : Factory<RenameDocumentOrFolderViewModelImpl> {
    private val memberInjector: MemberInjector<RenameDocumentOrFolderViewModelImpl> = `RenameDocumentOrFolderViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): RenameDocumentOrFolderViewModelImpl {
        val targetScope = getTargetScope(scope)
        val viewModel = RenameDocumentOrFolderViewModelImpl(targetScope.getInstance(Application::class.java))
        // Property injection runs only after the constructor has returned, so the constructor and
        // its init blocks cannot use any injected property.
        memberInjector.inject(viewModel, targetScope)
        return viewModel
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
