/*
 * Fills the fragment's injected fields from a Toothpick scope: BaseFragment's injector runs first,
 * then both view models are looked up by interface, so the scope needs bindings for both, as
 * MembershipTasksModule provides.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipTasksFragment$$MemberInjector` : MemberInjector<MembershipTasksFragment> {

    private var superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: MembershipTasksFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)

        target.membershipTasksViewModel = scope.getInstance(IMembershipTasksViewModel::class.java)
        target.membershipViewModel = scope.getInstance(IMembershipViewModel::class.java)
    }
}
