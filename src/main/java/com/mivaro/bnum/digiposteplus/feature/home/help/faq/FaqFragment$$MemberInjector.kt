/*
 * Injects the IHelpViewModel into a FaqFragment after its BaseFragment properties are set. The
 * injector class is internal, so only code in the same module can refer to it directly.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import toothpick.MemberInjector
import toothpick.Scope

internal class `FaqFragment$$MemberInjector` : MemberInjector<FaqFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: FaqFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
    }
}
