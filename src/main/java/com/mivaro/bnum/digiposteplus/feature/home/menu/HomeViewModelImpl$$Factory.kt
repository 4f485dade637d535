/*
 * Builds HomeViewModelImpl for Toothpick. createInstance takes the Application from the scope,
 * passes it to the constructor, and then runs the member injector to fill the lateinit use case
 * fields. The scope is used as given, and neither a scope nor a singleton annotation is reported.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `HomeViewModelImpl$$Factory` : Factory<HomeViewModelImpl> {
    override fun createInstance(scope: Scope): HomeViewModelImpl {
        val targetScope = getTargetScope(scope)
        val instance = targetScope.getInstance(Application::class.java)
        return HomeViewModelImpl(instance).apply {
            memberInjector.inject(this, targetScope)
        }
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    private val memberInjector: MemberInjector<HomeViewModelImpl> = `HomeViewModelImpl$$MemberInjector`()
}
