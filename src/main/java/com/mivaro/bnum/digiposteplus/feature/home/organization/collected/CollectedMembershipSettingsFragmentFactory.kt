/*
 * A Toothpick factory that creates the settings fragment with its no-argument constructor and
 * injects its fields through the member injector. The caller's scope is used directly, and the
 * factory declares neither a scope nor a singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipSettingsFragment$$Factory` : Factory<CollectedMembershipSettingsFragment> {

  private var memberInjector: MemberInjector<CollectedMembershipSettingsFragment>

  init {
    memberInjector = `CollectedMembershipSettingsFragment$$MemberInjector`()
  }

  override fun createInstance(scope: Scope): CollectedMembershipSettingsFragment {
    // getTargetScope returns the scope it receives, so no other scope is involved.
    val targetScope = getTargetScope(scope)
    val collectedMembershipSettingsFragment = CollectedMembershipSettingsFragment()
    memberInjector.inject(collectedMembershipSettingsFragment, targetScope)
    return collectedMembershipSettingsFragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
