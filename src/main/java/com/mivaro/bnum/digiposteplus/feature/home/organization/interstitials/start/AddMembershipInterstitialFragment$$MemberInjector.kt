/*
 * Injects an AddMembershipInterstitialFragment: the BaseFragment injector runs first, then the
 * interstitial, configuration and profile view models are resolved from the scope by interface.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AddMembershipInterstitialFragment], as toothpick's
 * annotation processor writes it.
 */
class `AddMembershipInterstitialFragment$$MemberInjector` : MemberInjector<AddMembershipInterstitialFragment> {
  /**
   * Created with this injector and reused for every injection it performs.
   */
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: AddMembershipInterstitialFragment, scope: Scope) {
    // Parent first; the three lookups after it depend neither on each other nor on their order.
    superMemberInjector.inject(target, scope)
    target.addMembershipInterstitialViewModel = scope.getInstance(IAddMembershipInterstitialViewModel::class.java)
    target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
    target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
  }
}
