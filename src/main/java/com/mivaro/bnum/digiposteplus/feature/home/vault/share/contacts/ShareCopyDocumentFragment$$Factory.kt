/*
 * Builds a ShareCopyDocumentFragment for Toothpick. createInstance calls the no-argument
 * constructor and then fills the injected fields through the member injector, in the same scope it
 * was given. No scope annotation and no singleton binding are reported.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShareCopyDocumentFragment$$Factory` : Factory<ShareCopyDocumentFragment> {
  private val memberInjector: MemberInjector<ShareCopyDocumentFragment> =
      `ShareCopyDocumentFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): ShareCopyDocumentFragment {
    val targetScope = getTargetScope(scope)
    val fragment = ShareCopyDocumentFragment()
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
