/*
 * Creates CreateShareLinkViewModelImpl instances through Toothpick. The Application is taken from
 * the given scope and passed to the constructor. The member injector then fills the injected
 * fields from that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateShareLinkViewModelImpl$$Factory` : Factory<CreateShareLinkViewModelImpl> {

    private val memberInjector: MemberInjector<CreateShareLinkViewModelImpl> = `CreateShareLinkViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateShareLinkViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val createShareLinkViewModelImpl = CreateShareLinkViewModelImpl(application)
        // Field injection must follow construction. Until it runs, the lateinit use cases are
        // unset and reading them would throw.
        memberInjector.inject(createShareLinkViewModelImpl, targetScope)
        return createShareLinkViewModelImpl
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
