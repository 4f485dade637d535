/*
 * Toothpick member injector that sets a ProfileShareLinkFragment's fields from the given scope:
 * first those of its BaseFragment parent, then its own view model.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.links

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileShareLinkFragment$$MemberInjector` :MemberInjector<ProfileShareLinkFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(target: ProfileShareLinkFragment, scope: Scope) {
        // Parent fields go first so the base class is populated before this class's own field.
        superMemberInjector.inject(target, scope)

        target.iProfileShareViewModel = scope.getInstance(IProfileShareViewModel::class.java)
    }
}
