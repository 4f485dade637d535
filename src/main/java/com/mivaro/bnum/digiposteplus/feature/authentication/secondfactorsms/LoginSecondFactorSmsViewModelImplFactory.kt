/*
 * Builds LoginSecondFactorSmsViewModelImpl for Toothpick. createInstance takes the Application
 * from the scope, constructs the view model, then runs the member injector, so the lateinit use
 * cases are set before the instance is returned. Both annotation flags are false and the target
 * scope is the one passed in, so every call produces a new instance.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorSmsViewModelImpl$$Factory` : Factory<LoginSecondFactorSmsViewModelImpl> {
    private val memberInjector: MemberInjector<LoginSecondFactorSmsViewModelImpl> =
        `LoginSecondFactorSmsViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): LoginSecondFactorSmsViewModelImpl {
        val targetScope = getTargetScope(scope)
        val loginSecondFactorSmsViewModel = LoginSecondFactorSmsViewModelImpl(targetScope.getInstance(Application::class.java))
        memberInjector.inject(loginSecondFactorSmsViewModel, targetScope)
        return loginSecondFactorSmsViewModel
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
