/*
 * Fills a ProcedureCreateFragment's injected fields from a Toothpick scope. The
 * ProcedureFormFragment injector runs first for the inherited fields, then the membership and
 * universe view models are taken from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class `ProcedureCreateFragment$$MemberInjector` : MemberInjector<ProcedureCreateFragment> {
  private val superMemberInjector: MemberInjector<ProcedureFormFragment> = `ProcedureFormFragment$$MemberInjector`()

  override fun inject(target: ProcedureCreateFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.membershipViewModel = scope.getInstance(IMembershipViewModel::class.java)
    target.universeViewModel = scope.getInstance(IUniverseViewModel::class.java)
  }
}
