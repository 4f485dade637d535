/*
 * Toothpick factory for CloseAccountViewModelImpl. It fetches the Application from the scope for
 * the constructor, then lets the member injector set the use case, unlock helper and preferences
 * fields.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Factory class for CloseAccountViewModelImpl, used by toothpick to create and inject it.
 */
class `CloseAccountViewModelImpl$$Factory` : Factory<CloseAccountViewModelImpl> {

    private val memberInjector: MemberInjector<CloseAccountViewModelImpl> = `CloseAccountViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): CloseAccountViewModelImpl {
        val targetScope = getTargetScope(scope)
        // The scope must provide an Application binding, because the constructor cannot run
        // without it.
        val application = targetScope.getInstance(Application::class.java)
        val viewModel = CloseAccountViewModelImpl(application)
        memberInjector.inject(viewModel, targetScope)
        return viewModel
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the factory is unscoped and each call builds a new view model.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
