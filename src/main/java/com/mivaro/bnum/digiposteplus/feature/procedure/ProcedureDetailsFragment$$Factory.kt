/*
 * Builds ProcedureDetailsFragment instances for Toothpick: createInstance calls the no-argument
 * constructor, then runs the member injector against the given scope, which getTargetScope returns
 * unchanged. Both annotation checks return false, so no scope binding or singleton caching
 * applies.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureDetailsFragment$$Factory` : Factory<ProcedureDetailsFragment> {
  private var memberInjector: MemberInjector<ProcedureDetailsFragment> =
      `ProcedureDetailsFragment$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): ProcedureDetailsFragment {
    val targetScope = getTargetScope(scope)
    val procedureDetailsFragment = ProcedureDetailsFragment()
    memberInjector.inject(procedureDetailsFragment, targetScope)
    return procedureDetailsFragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
