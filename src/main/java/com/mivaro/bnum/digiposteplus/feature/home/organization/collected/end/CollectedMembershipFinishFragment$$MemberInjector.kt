package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipFinishFragment$$MemberInjector`
    :
    MemberInjector<CollectedMembershipFinishFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> =
        `BaseFragment$$MemberInjector`()

    /**
     * For CollectedMembershipFinishFragment it Injects :
     * - Super class classes :
     * - IMembershipWaitingStatusViewModel
     * For the given scope.
     *
     * @param target the object into which injection is performed
     * @param scope  the scope from which the instances are got
     */
    override fun inject(
        target: CollectedMembershipFinishFragment,
        scope: Scope
    ) {
        // BaseFragment members are injected first, so they are set before the view model field is.
        superMemberInjector.inject(target, scope)
        // Looked up by interface type. The scope must have a binding for
        // IMembershipWaitingStatusViewModel, or this lookup fails.
        target.membershipWaitingStatusViewModel =
            scope.getInstance<IMembershipWaitingStatusViewModel>(IMembershipWaitingStatusViewModel::class.java) as IMembershipWaitingStatusViewModel
    }
}
