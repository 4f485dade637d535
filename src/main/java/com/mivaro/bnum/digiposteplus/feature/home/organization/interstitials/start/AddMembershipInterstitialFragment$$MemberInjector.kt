package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AddMembershipInterstitialFragment], as toothpick's
 * annotation processor writes it.
 */
class `AddMembershipInterstitialFragment$$MemberInjector` : MemberInjector<AddMembershipInterstitialFragment> {
  override fun inject(target: AddMembershipInterstitialFragment, scope: Scope) {
    target.addMembershipInterstitialViewModel = scope.getInstance(IAddMembershipInterstitialViewModel::class.java)
    target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
    target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
  }
}
