/*
 * Builds a RoutedMembershipFormFragment with its no-argument constructor and then fills its
 * injected fields through the member injector. It uses the scope it is given, unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RoutedMembershipFormFragment$$Factory` : Factory<RoutedMembershipFormFragment> {

    private val memberInjector: MemberInjector<RoutedMembershipFormFragment> = `RoutedMembershipFormFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): RoutedMembershipFormFragment {
        val targetScope = getTargetScope(scope)
        val fragment = RoutedMembershipFormFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    /**
     * Both annotation flags return false, so the fragment is unscoped, and createInstance
     * constructs a new one on every call.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

}
