/*
 * Fills TipsFragment's injected fields from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `TipsFragment$$MemberInjector` : MemberInjector<TipsFragment> {

    private var superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(target: TipsFragment, scope: Scope) {
        // The BaseFragment injector runs first so inherited fields are set before helpViewModel is
        // fetched from the same scope.
        superMemberInjector.inject(target, scope)

        target.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
    }
}
