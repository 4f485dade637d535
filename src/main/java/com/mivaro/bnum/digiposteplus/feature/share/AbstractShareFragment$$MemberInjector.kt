/*
 * Injects AbstractShareFragment in two steps. ImportDocumentFragment's injector fills the
 * inherited fields, then four view model interfaces are looked up in the same scope, so that scope
 * must be able to provide each of them.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.`ImportDocumentFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `AbstractShareFragment$$MemberInjector` : MemberInjector<AbstractShareFragment> {
    /**
     * Typed for ImportDocumentFragment, which accepts the target because AbstractShareFragment is
     * one.
     */
    private val superMemberInjector: MemberInjector<ImportDocumentFragment> = `ImportDocumentFragment$$MemberInjector`()

    override fun inject(target: AbstractShareFragment, scope: Scope) {
        // The superclass fields are injected first, from the same scope.
        superMemberInjector.inject(target, scope)
        target.shareViewModel = scope.getInstance(IShareViewModel::class.java)
        target.createShareViewModel = scope.getInstance(ICreateShareViewModel::class.java)
        target.createShareContactViewModel = scope.getInstance(ICreateShareContactViewModel::class.java)
        target.createShareLinkViewModel = scope.getInstance(ICreateShareLinkViewModel::class.java)
    }
}
