/*
 * Fills PickerFolderFragment's injected fields from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PickerFolderFragment$$MemberInjector` : MemberInjector<PickerFolderFragment> {
  private val superMemberInjector : MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: PickerFolderFragment, scope: Scope) {
    // Base-class fields are injected first, then vaultViewModel is resolved as IVaultViewModel
    // from the same scope.
    this.superMemberInjector.inject(target, scope)
    target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
  }
}
