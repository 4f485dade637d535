/*
 * Fills a TipsViewPagerFragment's injected fields from a Toothpick scope: first BaseFragment's
 * fields through its own injector, then helpViewModel, looked up by the IHelpViewModel interface.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `TipsViewPagerFragment$$MemberInjector` : MemberInjector<TipsViewPagerFragment> {
	private val superMemberInjector = `BaseFragment$$MemberInjector`()

	override fun inject(fragment: TipsViewPagerFragment, scope: Scope) {
		superMemberInjector.inject(fragment, scope)
		fragment.helpViewModel =
			scope.getInstance(IHelpViewModel::class.java)
	}
}
