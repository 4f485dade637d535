/*
 * Builds MembershipWaitingStatusViewModelImpl objects for Toothpick. createInstance gets the
 * Application from the scope and passes it to the constructor. It then has the member injector
 * fill the injected fields from that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipWaitingStatusViewModelImpl$$Factory` : Factory<MembershipWaitingStatusViewModelImpl> {

    private val memberInjector: MemberInjector<MembershipWaitingStatusViewModelImpl> =
        `MembershipWaitingStatusViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): MembershipWaitingStatusViewModelImpl {
        val targetScope: Scope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val instance = MembershipWaitingStatusViewModelImpl(application)
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both annotation flags return false, and createInstance constructs a fresh object on every
     * call rather than reusing one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
