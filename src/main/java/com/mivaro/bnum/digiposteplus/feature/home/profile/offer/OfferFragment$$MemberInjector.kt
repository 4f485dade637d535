/*
 * Fills OfferFragment's injected fields from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `OfferFragment$$MemberInjector` : MemberInjector<OfferFragment> {
    private var superMemberInjector: MemberInjector<BaseFragment>

    init {
        superMemberInjector = `BaseFragment$$MemberInjector`()
    }

    override fun inject(fragment: OfferFragment, scope: Scope) {
        // Base fragment fields are injected first. Then profileViewModel is read from the scope as
        // IProfileViewModel, so the scope must hold that binding, such as the one OfferModule
        // adds.
        superMemberInjector.inject(fragment, scope)

        fragment.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
    }
}
