/*
 * Builds a ProcedureDescriptionFragment for Toothpick. createInstance calls the no-argument
 * constructor and fills its injected fields through the member injector. It uses the scope it
 * received unchanged, as returned by getTargetScope.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ProcedureDescriptionFragment$$Factory` : Factory<ProcedureDescriptionFragment> {
  private val memberInjector: MemberInjector<ProcedureDescriptionFragment> = `ProcedureDescriptionFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): ProcedureDescriptionFragment {
    val targetScope = getTargetScope(scope)
    val procedureDescriptionFragment = ProcedureDescriptionFragment()
    memberInjector.inject(procedureDescriptionFragment, targetScope)
    return procedureDescriptionFragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so the fragment is neither bound to a scope annotation nor kept as a
   * singleton.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false

}
