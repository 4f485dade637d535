/*
 * Fills the @Inject fields of DetailShareContactFragment from a Toothpick scope. It first lets the
 * parent injector set the BaseFragment fields, then resolves both view model fields from the scope
 * by their interface types.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Member injector for [DetailShareContactFragment]
 */
class `DetailShareContactFragment$$MemberInjector` : MemberInjector<DetailShareContactFragment> {

    /** @suppress */
    private val superMemberInjector: MemberInjector<BaseFragment>

    init {
        // Parent injector for the BaseFragment fields; inject calls it before setting this class's
        // own fields.
        superMemberInjector = `BaseFragment$$MemberInjector`()
    }


    /*--- MemberInjector Methods ---*/

    override fun inject(target: DetailShareContactFragment, scope: Scope) {
        // Inject fields of super class
        superMemberInjector.inject(target, scope)

        // Inject fields of this class
        target.shareViewModel = scope.getInstance(IShareViewModel::class.java)
        // Both fields are lateinit, so reading either view model before inject has run throws
        // UninitializedPropertyAccessException.
        target.membershipViewModel = scope.getInstance(IMembershipViewModel::class.java)

    }

}
