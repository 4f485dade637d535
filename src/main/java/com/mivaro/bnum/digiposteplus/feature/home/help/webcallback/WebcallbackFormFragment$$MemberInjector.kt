/*
 * Fills WebcallbackFormFragment's fields from a Toothpick scope: first BaseFragment's fields, then
 * webcallbackViewModel, resolved through an IWebcallbackViewModel binding such as the one
 * WebcallbackModule declares.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `WebcallbackFormFragment$$MemberInjector` : MemberInjector<WebcallbackFormFragment> {
	private val superMemberInjector = `BaseFragment$$MemberInjector`()

	override fun inject(fragment: WebcallbackFormFragment, scope: Scope) {
		superMemberInjector.inject(fragment, scope)
		fragment.webcallbackViewModel =
			scope.getInstance(IWebcallbackViewModel::class.java)
	}
}
