/*
 * Fills a ProcedureSelectDocumentFragment's injected fields. The BaseFragment injector runs first
 * for inherited members, and then vaultViewModel is taken from the scope as IVaultViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureSelectDocumentFragment$$MemberInjector` : MemberInjector<ProcedureSelectDocumentFragment> {

    override fun inject(target: ProcedureSelectDocumentFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
    }

    private val superMemberInjector = `BaseFragment$$MemberInjector`()
}
