/*
 * Creates ManagePreferencesViewModelImpl for Toothpick. It takes the Application from the scope
 * for the constructor, then runs the member injector on the new instance with that same scope, so
 * the lateinit use case fields are set before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ManagePreferencesViewModelImpl$$Factory` : Factory<ManagePreferencesViewModelImpl> {
    private val memberInjector: MemberInjector<ManagePreferencesViewModelImpl> =
        `ManagePreferencesViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): ManagePreferencesViewModelImpl {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(Application::class.java)
        val instance = ManagePreferencesViewModelImpl(
            param1
        )
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope) = scope
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
