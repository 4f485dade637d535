/*
 * Builds a ProcedureCreateFragment for Toothpick. createInstance calls the no-argument
 * constructor, then fills the injected fields through the member injector. It uses the scope it
 * was given, because getTargetScope returns that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ProcedureCreateFragment$$Factory` : Factory<ProcedureCreateFragment> {
  private val memberInjector: MemberInjector<ProcedureCreateFragment> = `ProcedureCreateFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): ProcedureCreateFragment {
    val targetScope = getTargetScope(scope)
    val procedureCreateFragment = ProcedureCreateFragment()
    memberInjector.inject(procedureCreateFragment, targetScope)
    return procedureCreateFragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so the fragment is neither tied to a scope annotation nor kept as a
   * singleton.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false

}
