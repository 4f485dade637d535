/*
 * Fills the injected fields of ShareDocumentFragment from a toothpick scope, handing inherited
 * fields to the ImportDocumentFragment injector first.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import com.mivaro.bnum.digiposteplus.feature.home.vault.`ImportDocumentFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ShareDocumentFragment$$MemberInjector` : MemberInjector<ShareDocumentFragment> {
    private val superMemberInjector = `ImportDocumentFragment$$MemberInjector`()

    override fun inject(target: ShareDocumentFragment, scope: Scope) {
        // Parent fields are set before shareViewModel, so one call injects the whole class
        // hierarchy.
        superMemberInjector.inject(target, scope)
        target.shareViewModel = scope.getInstance(IShareViewModel::class.java)

    }

}
