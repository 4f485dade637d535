/*
 * Fills MembershipWaitingStatusFragment's injected fields from a Toothpick scope. The BaseFragment
 * injector runs first so that inherited fields are set, then the view model is looked up in the
 * same scope by its IMembershipWaitingStatusViewModel interface.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipWaitingStatusFragment$$MemberInjector` : MemberInjector<MembershipWaitingStatusFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
    override fun inject(target: MembershipWaitingStatusFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.membershipWaitingStatusViewModel = scope.getInstance(IMembershipWaitingStatusViewModel::class.java)
    }
}
