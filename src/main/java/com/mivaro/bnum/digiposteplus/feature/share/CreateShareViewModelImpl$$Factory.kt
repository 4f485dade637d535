/*
 * Creates CreateShareViewModelImpl instances through Toothpick. The Application comes from the
 * given scope and goes to the constructor. The member injector then sets the document use cases
 * from that same scope before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateShareViewModelImpl$$Factory` : Factory<CreateShareViewModelImpl> {

    private val memberInjector: MemberInjector<CreateShareViewModelImpl> = `CreateShareViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateShareViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val createShareViewModelImpl = CreateShareViewModelImpl(application)
        // Injection follows construction, so the lateinit use cases are unset until this call
        // returns.
        memberInjector.inject(createShareViewModelImpl, targetScope)
        return createShareViewModelImpl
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
