/*
 * Creates CreateFolderViewModelImpl for Toothpick: createInstance resolves Application from the
 * scope for the constructor, then runs the member injector so createFolderUseCase is set before
 * the instance is returned. The target scope is the one passed in, and no scope or singleton
 * annotation is reported.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateFolderViewModelImpl$$Factory` : Factory<CreateFolderViewModelImpl> {
    private var memberInjector : MemberInjector<CreateFolderViewModelImpl> = `CreateFolderViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateFolderViewModelImpl  {
        val targetScope = getTargetScope(scope)
        val viewModel = CreateFolderViewModelImpl(targetScope.getInstance(Application::class.java))
        memberInjector.inject(viewModel, targetScope)
        return viewModel
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
