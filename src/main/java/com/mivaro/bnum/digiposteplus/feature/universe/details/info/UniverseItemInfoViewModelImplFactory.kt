/*
 * Builds UniverseItemInfoViewModelImpl for Toothpick. createInstance reads Application from the
 * scope, calls the constructor, then passes the new object to the member injector to fill its
 * lateinit fields.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import android.app.Application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseItemInfoViewModelImpl$$Factory` : Factory<UniverseItemInfoViewModelImpl?> {

    private var memberInjector: MemberInjector<UniverseItemInfoViewModelImpl?>
    override fun createInstance(scope: Scope): UniverseItemInfoViewModelImpl? {
        // The target scope is the given scope unchanged, and no scope or singleton annotation is
        // reported, so each call creates a fresh instance.
        val targetScope = getTargetScope(scope)
        val universeItemInfoViewModelImpl = UniverseItemInfoViewModelImpl(targetScope.getInstance(Application::class.java))
        // Injection has to follow construction. Returning the object without it would leave every
        // lateinit field unset.
        memberInjector.inject(universeItemInfoViewModelImpl, targetScope)
        return universeItemInfoViewModelImpl
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    init {
        memberInjector = `UniverseItemInfoViewModelImpl$$MemberInjector`()
    }
}
