/*
 * Injects an AbsMembershipSettingsFragment after its BaseFragment properties are set. It receives
 * the same IAbsMembershipViewModel that the form fragment asks for, plus IOnboardingsViewModel,
 * both resolved by interface from the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `AbsMembershipSettingsFragment$$MemberInjector` : MemberInjector<AbsMembershipSettingsFragment> {

  private val superMemberInjector = `BaseFragment$$MemberInjector`()

  override fun inject(target: AbsMembershipSettingsFragment, scope: Scope) {
    this.superMemberInjector.inject(target, scope)
    target.abstractMembershipFormViewModel = scope.getInstance(IAbsMembershipViewModel::class.java)
    target.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
  }
}
