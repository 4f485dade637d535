/*
 * Builds WebcallbackFormFragment instances for Toothpick: createInstance calls the no-argument
 * constructor, then the member injector fills its fields from the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `WebcallbackFormFragment$$Factory` : Factory<WebcallbackFormFragment> {
	private val memberInjector: MemberInjector<WebcallbackFormFragment> = `WebcallbackFormFragment$$MemberInjector`()

	override fun createInstance(scope: Scope): WebcallbackFormFragment {
		val instance = WebcallbackFormFragment()
		memberInjector.inject(instance, getTargetScope(scope))
		return instance
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	/**
	 * Both flags are false, so no scope annotation applies and no single instance is kept per
	 * scope.
	 */
	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
}
