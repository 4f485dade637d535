/*
 * Toothpick factory for ChangeEmailFragment that declares no scope annotations, so it keeps the
 * scope it is given. It builds the fragment with the no-argument constructor and fills its
 * injected members through the member injector before returning it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.email

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ChangeEmailFragment$$Factory` : Factory<ChangeEmailFragment> {

  private val memberInjector: MemberInjector<ChangeEmailFragment> = `ChangeEmailFragment$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  public override fun createInstance(scope: Scope): ChangeEmailFragment {
    val targetScopes = getTargetScope(scope)
    val fragment = ChangeEmailFragment()
    memberInjector.inject(fragment, targetScopes)
    return fragment
  }

}
