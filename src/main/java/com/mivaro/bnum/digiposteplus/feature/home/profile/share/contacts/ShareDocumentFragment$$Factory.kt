/*
 * Builds ShareDocumentFragment instances for Toothpick. createInstance calls the no-argument
 * constructor, then fills the injected fields through the member injector. It uses the caller's
 * scope unchanged, since the factory reports no scope annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `ShareDocumentFragment$$Factory` : Factory<ShareDocumentFragment> {

  private val memberInjector: MemberInjector<ShareDocumentFragment> = `ShareDocumentFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): ShareDocumentFragment {
    val targetScope = this.getTargetScope(scope)
    val fragment = ShareDocumentFragment()
    // Injection runs before the fragment is returned, so callers get it with profileShareViewModel
    // already set.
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
