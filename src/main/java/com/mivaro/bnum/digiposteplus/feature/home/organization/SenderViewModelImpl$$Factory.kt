/*
 * Builds a SenderViewModelImpl for a Toothpick scope: it passes the scope's Application to the
 * constructor, then lets the member injector fill the injected fields before returning the
 * instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SenderViewModelImpl$$Factory` : Factory<SenderViewModelImpl> {
    private val memberInjector: MemberInjector<SenderViewModelImpl> = `SenderViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): SenderViewModelImpl {
        // No scope annotation applies here, so the given scope is used as it is.
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val methodImpl = SenderViewModelImpl(application)
        memberInjector.inject(methodImpl, targetScope)
        return methodImpl
    }

    override fun hasScopeAnnotation(): kotlin.Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): kotlin.Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
