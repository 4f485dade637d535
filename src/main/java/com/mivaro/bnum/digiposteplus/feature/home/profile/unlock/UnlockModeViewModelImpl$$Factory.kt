/*
 * Builds UnlockModeViewModelImpl for Toothpick: the Application is taken from the scope as the
 * constructor argument, then the member injector fills the use-case fields, all within the passed
 * scope left unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UnlockModeViewModelImpl$$Factory` : Factory<UnlockModeViewModelImpl> {
    private var memberInjector: MemberInjector<UnlockModeViewModelImpl> = `UnlockModeViewModelImpl$$MemberInjector`()

    open override fun createInstance(scope: Scope): UnlockModeViewModelImpl {
        val targetScope = getTargetScope(scope)
        val unlockModeViewModel = UnlockModeViewModelImpl(targetScope.getInstance(Application::class.java))
        // Field injection runs after construction, so the use cases are still unset inside the
        // constructor.
        memberInjector.inject(unlockModeViewModel, targetScope)
        return unlockModeViewModel
    }

    open override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    open override fun hasScopeAnnotation(): Boolean {
        return false
    }

    open override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
