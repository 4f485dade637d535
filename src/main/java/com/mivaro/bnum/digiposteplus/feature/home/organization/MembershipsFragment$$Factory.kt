/*
 * Builds MembershipsFragment instances for Toothpick: createInstance makes a new fragment and
 * fills its injected fields from the given scope. The scope is used unchanged, and no scope or
 * singleton annotation is reported, so each call gives a fresh fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipsFragment$$Factory` : Factory<MembershipsFragment> {

  private val memberInjector: MemberInjector<MembershipsFragment> = `MembershipsFragment$$MemberInjector`()

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): MembershipsFragment {
    val targetScope = this.getTargetScope(scope)
    val fragment = MembershipsFragment()
    memberInjector.inject(fragment, targetScope)
    return fragment
  }
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
