/*
 * Injects the fragment's fields, running the BaseFragment injector first so inherited members are
 * set before the view model is resolved from the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipDetailsNoteFragment$$MemberInjector` : MemberInjector<MembershipDetailsNoteFragment> {

    private var superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: MembershipDetailsNoteFragment?, scope: Scope?) {
        superMemberInjector.inject(target, scope)

        // Throws if either target or scope is null.
        target!!.membershipDetailsViewModel = scope!!.getInstance(IMembershipDetailsViewModel::class.java)
    }

}
