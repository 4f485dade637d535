package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the one implementing the member injection of the annotated class.
 * It is split in 2 parts :
 * - calls the super member injector
 * - injects each annotated field with an instance from the scope
 */
class `AbstractCollectedApiFragment$$MemberInjector` : MemberInjector<AbstractCollectedApiFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    /**
     * Base fragment fields come first. The view model must then be bound in the scope, for example
     * by CollectedApiMembershipModule.
     */
    override fun inject(target: AbstractCollectedApiFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)

        target.collectedApiMembershipViewModel = scope.getInstance(ICollectedApiMembershipViewModel::class.java)
    }
}
