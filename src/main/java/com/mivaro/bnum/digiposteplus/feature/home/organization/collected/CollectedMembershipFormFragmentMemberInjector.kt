/*
 * A Toothpick member injector that first lets the base-class injector fill the inherited fields,
 * then sets collectedMembershipViewModel from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import com.mivaro.bnum.digiposteplus.feature.home.organization.`AbsMembershipFormFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipFormFragment$$MemberInjector` : MemberInjector<CollectedMembershipFormFragment> {

  private val superMemberInjector = `AbsMembershipFormFragment$$MemberInjector`()

  override fun inject(target: CollectedMembershipFormFragment, scope: Scope) {
    // Inherited members are injected first, so base-class fields are set before the subclass
    // field.
    superMemberInjector.inject(target, scope)
    target.collectedMembershipViewModel = scope.getInstance(ICollectedMembershipViewModel::class.java)
  }
}
