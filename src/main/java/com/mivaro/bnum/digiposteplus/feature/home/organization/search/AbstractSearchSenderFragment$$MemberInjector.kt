/*
 * Injects the fields declared on AbstractSearchSenderFragment, the profile and sender view models,
 * after BaseFragment's own; SearchSenderFragment's injector chains to this one.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.ISenderViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `AbstractSearchSenderFragment$$MemberInjector` : MemberInjector<AbstractSearchSenderFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(target: AbstractSearchSenderFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
        // ISenderViewModel lands in sendersViewModel, which SearchSenderFragment uses for
        // filtering and for observing results.
        target.sendersViewModel = scope.getInstance(ISenderViewModel::class.java)
    }
}
