/*
 * Toothpick factory that builds a ManagePreferencesFragment with its no-argument constructor and
 * then fills its injected fields through the member injector, using the given scope unchanged
 * since no scope annotation is declared.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ManagePreferencesFragment$$Factory` : Factory<ManagePreferencesFragment> {
  private val memberInjector: MemberInjector<ManagePreferencesFragment> = `ManagePreferencesFragment$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean  = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean  = false

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): ManagePreferencesFragment {
    val targetScope = getTargetScope(scope)
    val fragment = ManagePreferencesFragment()
    memberInjector.inject(fragment, targetScope)
    
    return fragment
  }
}
