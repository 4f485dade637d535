/*
 * Builds a ProfileDataViewModelImpl through Toothpick: the Application is resolved from the given
 * scope for the constructor, then the member injector fills the remaining fields. It reports no
 * scope or singleton annotation, so every call to createInstance returns a new instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileDataViewModelImpl$$Factory` : Factory<ProfileDataViewModelImpl> {
    private val memberInjector: MemberInjector<ProfileDataViewModelImpl> =
        `ProfileDataViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): ProfileDataViewModelImpl {
        val targetScope = getTargetScope(scope)

        // Injection runs inside also, so the instance is returned only after its lateinit use
        // cases are set.
        return ProfileDataViewModelImpl(targetScope.getInstance(Application::class.java)).also {
            memberInjector.inject(it, targetScope)
        }
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
