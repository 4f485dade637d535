/*
 * Fills the @Inject fields of a MembershipsFragment from a Toothpick scope. inject first runs the
 * BaseFragment injector on the same target and scope so the inherited fields are set, then looks
 * up five view model interfaces and ConfigurationFileHelper and assigns each to its lateinit
 * field.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipsFragment$$MemberInjector` : MemberInjector<MembershipsFragment> {

  private val superMemberInjector = `BaseFragment$$MemberInjector`()

  override fun inject(target: MembershipsFragment,scope: Scope) {
    this.superMemberInjector.inject(target, scope)
    // Each lookup is keyed by the interface class, so the scope must hold a binding for every one
    // of these types; the concrete class comes from whatever module built the scope.
    target.membershipViewModel = scope.getInstance(IMembershipsViewModel::class.java)
    target.senderViewModel = scope.getInstance(ISenderViewModel::class.java)
    target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
    target.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
    target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
    target.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
  }
}
