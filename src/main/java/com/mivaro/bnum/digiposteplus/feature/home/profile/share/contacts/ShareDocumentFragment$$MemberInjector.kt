/*
 * Fills ShareDocumentFragment's injected fields from a Toothpick scope. It first runs
 * ImportDocumentFragment's injector for the inherited members, then resolves
 * IProfileShareViewModel from that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.`ImportDocumentFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `ShareDocumentFragment$$MemberInjector` : MemberInjector<ShareDocumentFragment> {
  private val superMemberInjector = `ImportDocumentFragment$$MemberInjector`()

  override fun inject(target: ShareDocumentFragment, scope: Scope) {
    // The parent injector runs first so inherited dependencies are in place alongside the one
    // field this class adds.
    superMemberInjector.inject(target, scope)
    target.profileShareViewModel = scope.getInstance(IProfileShareViewModel::class.java)
  }
}
