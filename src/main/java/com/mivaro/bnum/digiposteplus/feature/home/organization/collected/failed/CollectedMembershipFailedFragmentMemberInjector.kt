/*
 * Fills the injected fields of CollectedMembershipFailedFragment from a Toothpick scope. The
 * BaseFragment injector runs first so inherited fields are set before the three view model fields.
 * Each view model is looked up by its interface type, so the scope must hold a binding for each of
 * the three interfaces, or the lookup fails.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("all")
class `CollectedMembershipFailedFragment$$MemberInjector` : MemberInjector<CollectedMembershipFailedFragment> {
  private var superMemberInjector : MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: CollectedMembershipFailedFragment, scope: Scope) {
    this.superMemberInjector.inject(target, scope)
     // absMembershipViewModel is injected here, although the fragment's shown code never reads it.
     target.absMembershipViewModel = scope.getInstance(IAbsMembershipViewModel::class.java)
     target.membershipDetailsViewModel = scope.getInstance(IMembershipDetailsViewModel::class.java)
     target.membershipWaitingStatusViewModel = scope.getInstance(IMembershipWaitingStatusViewModel::class.java)
  }
}
