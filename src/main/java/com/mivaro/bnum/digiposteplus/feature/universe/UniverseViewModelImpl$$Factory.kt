/*
 * Builds UniverseViewModelImpl for Toothpick. createInstance takes the Application from the given
 * scope and passes it to the constructor. It then has the member injector fill the lateinit fields
 * in that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.app.Application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseViewModelImpl$$Factory` : Factory<UniverseViewModelImpl> {
    private val memberInjector: MemberInjector<UniverseViewModelImpl> = `UniverseViewModelImpl$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): UniverseViewModelImpl {
        val targetScope = getTargetScope(scope)
        val uniViewModel = targetScope.getInstance(Application::class.java)
        var universeViewModelImpl = UniverseViewModelImpl(uniViewModel)
        // Field injection happens after the constructor returns, so constructor code cannot use
        // any injected use case.
        memberInjector.inject(universeViewModelImpl, targetScope)
        return universeViewModelImpl
    }
}
