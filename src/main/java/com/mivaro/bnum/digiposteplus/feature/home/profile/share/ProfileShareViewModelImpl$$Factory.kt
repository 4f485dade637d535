/*
 * Builds ProfileShareViewModelImpl for Toothpick. It resolves the Application from the requesting
 * scope and calls the constructor, then runs the member injector to fill the use-case fields.
 * getTargetScope hands back the scope it was given, unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import android.app.Application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileShareViewModelImpl$$Factory` : Factory<ProfileShareViewModelImpl> {

    private val memberInjector: MemberInjector<ProfileShareViewModelImpl> =
        `ProfileShareViewModelImpl$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        var targetScope = scope
        return targetScope
    }

    /**
     * Injection must follow construction, because the view model's lateinit use-case fields stay
     * unset until inject runs.
     */
    override fun createInstance(scope: Scope): ProfileShareViewModelImpl {
        val targetScope = getTargetScope(scope)
        val profileShareViewModelImpl =
            ProfileShareViewModelImpl(targetScope.getInstance(Application::class.java))
        memberInjector.inject(profileShareViewModelImpl, targetScope)
        return profileShareViewModelImpl
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
