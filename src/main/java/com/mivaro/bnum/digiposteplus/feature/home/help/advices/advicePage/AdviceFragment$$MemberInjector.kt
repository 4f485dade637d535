/*
 * Gives an AdviceFragment its IHelpViewModel after the BaseFragment properties are set. The
 * instance comes from the scope's binding for that interface, so whether it is shared with other
 * fragments depends on that binding.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `AdviceFragment$$MemberInjector` : MemberInjector<AdviceFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: AdviceFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
    }
}
