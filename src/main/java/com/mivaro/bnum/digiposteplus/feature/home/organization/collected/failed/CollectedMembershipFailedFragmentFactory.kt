/*
 * Creates CollectedMembershipFailedFragment for the Toothpick injection library. createInstance
 * uses the no-argument constructor and then has the member injector fill the @Inject fields from
 * the given scope. The scope is used as passed, and both annotation checks return false, so no
 * singleton or scope binding applies.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("all")
class `CollectedMembershipFailedFragment$$Factory` : Factory<CollectedMembershipFailedFragment> {
  private var memberInjector : MemberInjector<CollectedMembershipFailedFragment> = `CollectedMembershipFailedFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): CollectedMembershipFailedFragment {
      val targetScope = getTargetScope(scope)
      val collectedMembershipFailedFragment = CollectedMembershipFailedFragment()
      memberInjector.inject(collectedMembershipFailedFragment, targetScope)
      return collectedMembershipFailedFragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
