/*
 * Fills the @Inject fields of ShareContactFragment from a Toothpick scope. The parent injector
 * sets the BaseFragment fields first, then the share view model is resolved from the scope by its
 * interface type.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Member injector for [ShareContactFragment]
 */
class `ShareContactFragment$$MemberInjector` : MemberInjector<ShareContactFragment> {

    /** @suppress */
    private val superMemberInjector: MemberInjector<BaseFragment>

    init {
        // Parent injector for the BaseFragment fields; inject calls it before setting this class's
        // own field.
        superMemberInjector = `BaseFragment$$MemberInjector`()
    }


    /*--- MemberInjector Methods ---*/

    override fun inject(target: ShareContactFragment, scope: Scope) {
        // Inject fields of super class
        superMemberInjector.inject(target, scope)

        // Inject fields of this class
        target.shareViewModel = scope.getInstance(IShareViewModel::class.java)

    }

}
