/*
 * Gives a HelpFragment its two view models after the BaseFragment properties are set. Both are
 * requested by interface type, so the scope or one of its parents must hold bindings for
 * IHelpViewModel and IProfileViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `HelpFragment$$MemberInjector` : MemberInjector<HelpFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: HelpFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
        target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
    }
}
