/*
 * Fills the injected fields of a CollectedMembershipCanceledFragment from a Toothpick scope.
 * BaseFragment's fields are injected first through the parent injector. Then the three view-model
 * interfaces are looked up in the same scope and assigned to the fragment's lateinit fields, which
 * the fragment must not read before this runs.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipCanceledFragment$$MemberInjector` : MemberInjector<CollectedMembershipCanceledFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> =
      `BaseFragment$$MemberInjector`()

  override fun inject(target: CollectedMembershipCanceledFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    // Each lookup is by interface type, so the scope must bind an implementation for it.
    target.absMembershipViewModel = scope.getInstance(IAbsMembershipViewModel::class.java)
    target.membershipWaitingStatusViewModel = scope.getInstance(IMembershipWaitingStatusViewModel::class.java)
    target.membershipDetailsViewModel = scope.getInstance(IMembershipDetailsViewModel::class.java)
  }
}
