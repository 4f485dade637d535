/*
 * Injects AllAdvicesFragment: BaseFragment's members are filled first, then helpViewModel is
 * looked up in the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick member injector for [AllAdvicesFragment]
 */
class `AllAdvicesFragment$$MemberInjector` : MemberInjector<AllAdvicesFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
    override fun inject(fragment: AllAdvicesFragment, scope: Scope) {
        // Base members go in first so inherited fields are set before the fragment's own field.
        superMemberInjector.inject(fragment, scope)
        fragment.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
    }
}
