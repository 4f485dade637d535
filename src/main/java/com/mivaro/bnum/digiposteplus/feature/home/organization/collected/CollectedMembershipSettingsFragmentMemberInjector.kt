/*
 * A Toothpick member injector for the settings fragment: the base-class injector fills the
 * inherited fields first, then collectedMembershipViewModel is taken from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import com.mivaro.bnum.digiposteplus.feature.home.organization.`AbsMembershipSettingsFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipSettingsFragment$$MemberInjector` : MemberInjector<CollectedMembershipSettingsFragment> {

  private val superMemberInjector = `AbsMembershipSettingsFragment$$MemberInjector`()

  override fun inject(target: CollectedMembershipSettingsFragment, scope: Scope) {
    // This runs before the subclass field is set, so inherited injected fields are ready first.
    superMemberInjector.inject(target, scope)
    target.collectedMembershipViewModel = scope.getInstance(ICollectedMembershipViewModel::class.java)
  }
}
