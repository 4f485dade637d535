/*
 * Fills a ShareLinkFragment's injected fields from a Toothpick scope, first running the
 * BaseFragment injector for inherited fields, then setting shareViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.links

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ShareLinkFragment$$MemberInjector` : MemberInjector<ShareLinkFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: ShareLinkFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // Looked up by the IShareViewModel interface, so the scope must hold a binding for it.
        target.shareViewModel = scope.getInstance(IShareViewModel::class.java)
    }
}
