/*
 * Sets the injected fields of a CollectedApiMembershipLoadingFragment from a Toothpick scope. The
 * BaseFragment injector fills the inherited fields first. Then the collected-API membership and
 * onboardings view models are looked up by interface type and assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.ICollectedApiMembershipViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [CollectedApiMembershipLoadingFragment], as toothpick's
 * annotation processor writes it.
 */
class `CollectedApiMembershipLoadingFragment$$MemberInjector` : MemberInjector<CollectedApiMembershipLoadingFragment> {
  /**
   * Built once per injector object and reused for each inject call.
   */
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: CollectedApiMembershipLoadingFragment, scope: Scope) {
    // Parent fields come first, so both levels are set when inject returns.
    superMemberInjector.inject(target, scope)
    target.collectedApiMembershipViewModel = scope.getInstance(ICollectedApiMembershipViewModel::class.java)
    target.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
  }
}
