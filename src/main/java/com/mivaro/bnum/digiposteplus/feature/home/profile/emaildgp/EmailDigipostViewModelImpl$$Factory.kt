/*
 * Builds EmailDigipostViewModelImpl for Toothpick. The Application comes from the scope through
 * the constructor, and the member injector then fills the use case fields. Both annotation checks
 * return false, so the instance is created in the scope it is asked from and is not kept as a
 * singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `EmailDigipostViewModelImpl$$Factory` : Factory<EmailDigipostViewModelImpl> {
    private val memberInjector: MemberInjector<EmailDigipostViewModelImpl> = `EmailDigipostViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): EmailDigipostViewModelImpl {
        val targetScope = getTargetScope(scope)
        return EmailDigipostViewModelImpl(targetScope.getInstance(Application::class.java)).apply {
            this@`EmailDigipostViewModelImpl$$Factory`.memberInjector.inject(this, targetScope)
        }
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
