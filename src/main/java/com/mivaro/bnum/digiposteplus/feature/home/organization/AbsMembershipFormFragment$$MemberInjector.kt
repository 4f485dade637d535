/*
 * Injects an AbsMembershipFormFragment. The BaseFragment injector runs first, then the form view
 * model and the membership details view model are resolved by interface from the same scope, so
 * both interfaces need bindings there.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `AbsMembershipFormFragment$$MemberInjector` : MemberInjector<AbsMembershipFormFragment> {

  private val superMemberInjector = `BaseFragment$$MemberInjector`()

  override fun inject(target: AbsMembershipFormFragment, scope: Scope) {
    this.superMemberInjector.inject(target, scope)
    target.abstractMembershipFormViewModel = scope.getInstance(IAbsMembershipViewModel::class.java)
    target.membershipDetailsViewModel = scope.getInstance(IMembershipDetailsViewModel::class.java)
  }
}
