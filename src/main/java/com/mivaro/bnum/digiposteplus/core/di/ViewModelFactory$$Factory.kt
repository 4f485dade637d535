/*
 * Toothpick factory that builds ViewModelFactory from the Application bound in the root scope,
 * whichever scope asks for it. Creation fails if no Application is bound there.
 */
package com.mivaro.bnum.digiposteplus.core.di

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `ViewModelFactory$$Factory` : Factory<ViewModelFactory> {
    override fun createInstance(scope: Scope): ViewModelFactory =
        ViewModelFactory(getTargetScope(scope).getInstance(Application::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope.rootScope

    override fun hasScopeAnnotation() = true

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
