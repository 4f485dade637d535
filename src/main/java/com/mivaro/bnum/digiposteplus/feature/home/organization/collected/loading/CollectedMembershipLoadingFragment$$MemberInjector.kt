/*
 * Fills the fragment's two @Inject view-model fields from a Toothpick scope, after running the
 * BaseFragment member injector so that inherited fields are set as well.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("RemoveExplicitTypeArguments")
class `CollectedMembershipLoadingFragment$$MemberInjector` : MemberInjector<CollectedMembershipLoadingFragment> {
    private val superMemberInjector: MemberInjector<com.mivaro.bnum.digiposteplus.core.ui.BaseFragment>
    override fun inject(target: CollectedMembershipLoadingFragment, scope: Scope) {
        // Base-class fields are injected before this class's own, so the whole field set is ready
        // by the time inject returns.
        superMemberInjector.inject(target, scope)
        target.membershipWaitingStatusViewModel = scope.getInstance(IMembershipWaitingStatusViewModel::class.java)
        target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
    }

    init {
        superMemberInjector = `BaseFragment$$MemberInjector`()
    }
}
