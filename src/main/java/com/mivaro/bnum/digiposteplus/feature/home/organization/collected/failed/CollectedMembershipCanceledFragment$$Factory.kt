/*
 * Builds a CollectedMembershipCanceledFragment for Toothpick and fills its injected fields through
 * the matching member injector right away, using the given scope unchanged. It reports no scope or
 * singleton annotation, and createInstance constructs a new fragment on every call.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipCanceledFragment$$Factory` : Factory<CollectedMembershipCanceledFragment> {
  private val memberInjector: MemberInjector<CollectedMembershipCanceledFragment> =
      `CollectedMembershipCanceledFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): CollectedMembershipCanceledFragment {
    val targetScope = getTargetScope(scope);
    return CollectedMembershipCanceledFragment().also {
        memberInjector.inject(it, targetScope)
    }
  }

  override fun getTargetScope(scope: Scope) = scope

  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false
}
