/*
 * Builds a RoutedMembershipSettingsFragment for Toothpick. createInstance creates a new fragment,
 * fills its injected fields through the member injector in the scope it was asked from, and
 * returns it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RoutedMembershipSettingsFragment$$Factory` : Factory<RoutedMembershipSettingsFragment> {

    private val memberInjector: MemberInjector<RoutedMembershipSettingsFragment> = `RoutedMembershipSettingsFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): RoutedMembershipSettingsFragment {
        val targetScope = getTargetScope(scope)
        val fragment = RoutedMembershipSettingsFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false: no scope or singleton annotation is reported, so the instance is not
     * bound to a particular scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
