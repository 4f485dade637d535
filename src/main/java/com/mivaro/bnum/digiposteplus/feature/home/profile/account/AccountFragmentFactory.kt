/*
 * Toothpick factory for AccountFragment. createInstance creates a new fragment and runs the member
 * injector with the scope from getTargetScope, which returns the given scope unchanged. Both
 * annotation checks return false, so no scope binding or singleton is declared for the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AccountFragment$$Factory` : Factory<com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountFragment> {
  private val memberInjector: MemberInjector<com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountFragment> = com.mivaro.bnum.digiposteplus.feature.home.profile.account.`AccountFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountFragment {
    val targetScope = getTargetScope(scope)
    val fragment = com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountFragment()
    // The injected fields are filled before the fragment is returned, so callers receive it with
    // its view model set.
    memberInjector.inject(fragment, targetScope)
    return fragment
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
