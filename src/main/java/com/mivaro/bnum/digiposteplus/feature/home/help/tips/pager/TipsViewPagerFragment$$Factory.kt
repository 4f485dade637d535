/*
 * Builds TipsViewPagerFragment instances for Toothpick: createInstance calls the no-argument
 * constructor, then the member injector fills the fragment's fields from the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `TipsViewPagerFragment$$Factory` : Factory<TipsViewPagerFragment> {
	private val memberInjector: MemberInjector<TipsViewPagerFragment> = `TipsViewPagerFragment$$MemberInjector`()

	override fun createInstance(scope: Scope): TipsViewPagerFragment {
		val instance = TipsViewPagerFragment()
		memberInjector.inject(instance, getTargetScope(scope))
		return instance
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	/**
	 * Both flags are false, so no scope annotation ties the fragment to a scope and no single
	 * instance is kept.
	 */
	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
}
