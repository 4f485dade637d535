/*
 * Fills a SelectDocumentDestinationFragment from a Toothpick scope: after the BaseFragment fields
 * are set, vaultViewModel is looked up as IVaultViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `SelectDocumentDestinationFragment$$MemberInjector` : MemberInjector<SelectDocumentDestinationFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: SelectDocumentDestinationFragment, scope: Scope) {
        // The superclass fields are injected first, from the same scope.
        superMemberInjector.inject(target, scope)
        // This is the same class as VaultFragment's vaultViewModel. Whether the two share one
        // object is decided by the scope's binding, not here.
        target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
    }
}
