/*
 * A Toothpick factory that builds the fragment with its no-argument constructor and fills its
 * fields through the member injector. The passed scope is used unchanged, and the factory declares
 * neither a scope nor a singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipFormFragment$$Factory` : Factory<CollectedMembershipFormFragment> {

  private var memberInjector: MemberInjector<CollectedMembershipFormFragment>

  init {
    memberInjector = `CollectedMembershipFormFragment$$MemberInjector`()
  }

  override fun createInstance(scope: Scope): CollectedMembershipFormFragment {
    // getTargetScope returns the scope it receives, so injection uses the caller's scope.
    var targetScope = getTargetScope(scope)
    val collectedMembershipFormFragment = CollectedMembershipFormFragment()
    memberInjector.inject(collectedMembershipFormFragment, targetScope)
    return collectedMembershipFormFragment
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
