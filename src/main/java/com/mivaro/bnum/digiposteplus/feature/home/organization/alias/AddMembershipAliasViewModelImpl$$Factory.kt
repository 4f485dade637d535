/*
 * Builds AddMembershipAliasViewModelImpl for Toothpick by taking the Application from the scope
 * passed in and calling the constructor with it. It then runs the member injector on the result.
 * Both annotation checks answer false.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipAliasViewModelImpl$$Factory` : Factory<AddMembershipAliasViewModelImpl> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): AddMembershipAliasViewModelImpl {
        val targetScope: Scope = getTargetScope(scope)
        val param1 = targetScope.getInstance(Application::class.java)
        val addMembershipAliasViewModelImpl = AddMembershipAliasViewModelImpl(param1)
        // The lateinit use case fields are unset until this call, so the object is only returned
        // after it.
        memberInjector.inject(addMembershipAliasViewModelImpl, targetScope)
        return addMembershipAliasViewModelImpl
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    private val memberInjector: MemberInjector<AddMembershipAliasViewModelImpl> =
        `AddMembershipAliasViewModelImpl$$MemberInjector`()
}
