/*
 * Creates RoutedMembershipViewModelImpl for Toothpick. createInstance resolves the Application
 * from the scope for the constructor, then injects the three use-case fields with the member
 * injector before returning the instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RoutedMembershipViewModelImpl$$Factory` : Factory<RoutedMembershipViewModelImpl> {

    private val memberInjector: MemberInjector<RoutedMembershipViewModelImpl> = `RoutedMembershipViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): RoutedMembershipViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val impl = RoutedMembershipViewModelImpl(application)
        memberInjector.inject(impl, targetScope)
        return impl
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * No scope or singleton annotation is reported, so the instance is not tied to a scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
