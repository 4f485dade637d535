/*
 * Injects an AddExternalMembershipWebViewFragment: inherited BaseFragment fields first, then the
 * sender view model, taken from the scope by its ISenderViewModel interface.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

import com.mivaro.bnum.digiposteplus.feature.home.organization.ISenderViewModel
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AddExternalMembershipWebViewFragment], as toothpick's
 * annotation processor writes it.
 */
class `AddExternalMembershipWebViewFragment$$MemberInjector` : MemberInjector<AddExternalMembershipWebViewFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: AddExternalMembershipWebViewFragment, scope: Scope) {
    // Precedes the subclass assignment so the base part of the fragment is ready too.
    superMemberInjector.inject(target, scope)
    target.senderViewModel = scope.getInstance(ISenderViewModel::class.java)
  }
}
