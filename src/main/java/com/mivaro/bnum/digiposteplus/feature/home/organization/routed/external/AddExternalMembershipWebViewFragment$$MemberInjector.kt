package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

import com.mivaro.bnum.digiposteplus.feature.home.organization.ISenderViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AddExternalMembershipWebViewFragment], as toothpick's
 * annotation processor writes it.
 */
class `AddExternalMembershipWebViewFragment$$MemberInjector` : MemberInjector<AddExternalMembershipWebViewFragment> {
  override fun inject(target: AddExternalMembershipWebViewFragment, scope: Scope) {
    target.senderViewModel = scope.getInstance(ISenderViewModel::class.java)
  }
}
