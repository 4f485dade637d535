/*
 * Fills the fragment's injected fields from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import com.mivaro.bnum.digiposteplus.feature.home.organization.`AbsMembershipSettingsFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `RoutedMembershipSettingsFragment$$MemberInjector` : MemberInjector<RoutedMembershipSettingsFragment> {

    private val superMemberInjector = `AbsMembershipSettingsFragment$$MemberInjector`()

    override fun inject(fragment: RoutedMembershipSettingsFragment, scope: Scope) {

        // Base-class fields are injected first, so everything AbsMembershipSettingsFragment needs
        // is set before the view model field below.
        superMemberInjector.inject(fragment, scope)

        fragment.routedMembershipViewModel = scope.getInstance(IRoutedMembershipViewModel::class.java)

    }
}
