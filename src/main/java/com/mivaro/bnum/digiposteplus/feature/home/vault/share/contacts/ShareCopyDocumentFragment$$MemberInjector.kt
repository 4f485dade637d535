/*
 * Fills the injected fields of a ShareCopyDocumentFragment from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ShareCopyDocumentFragment$$MemberInjector` : MemberInjector<ShareCopyDocumentFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: ShareCopyDocumentFragment, scope: Scope) {
    // The BaseFragment fields are injected first. The share and vault view models are then looked
    // up in that same scope.
    superMemberInjector.inject(target, scope)

    target.shareViewModel = scope.getInstance(IShareViewModel::class.java)

    target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
    }
}
