/*
 * Fills the injectable fields of RoutedMembershipFormFragment from a Toothpick scope. It first
 * delegates to the AbsMembershipFormFragment injector for inherited fields, then sets the two
 * fields declared on the routed fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipFormFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.`AbsMembershipFormFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `RoutedMembershipFormFragment$$MemberInjector` : MemberInjector<RoutedMembershipFormFragment> {

    private val superMemberInjector: MemberInjector<AbsMembershipFormFragment>

    init {
        this.superMemberInjector = `AbsMembershipFormFragment$$MemberInjector`()
    }

    override fun inject(target: RoutedMembershipFormFragment, scope: Scope) {
        // Superclass fields go first, so everything inherited is in place before the subclass
        // fields are assigned. A missing binding in the scope would fail here rather than later at
        // first use.
        this.superMemberInjector.inject(target, scope)
        target.routedMembershipViewModel = scope.getInstance(IRoutedMembershipViewModel::class.java) as IRoutedMembershipViewModel
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java) as DigiposteRestClient
    }

}
