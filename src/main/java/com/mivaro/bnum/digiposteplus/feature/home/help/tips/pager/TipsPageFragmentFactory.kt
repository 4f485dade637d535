/*
 * Builds TipsPageFragment for Toothpick: createInstance creates a new fragment and passes it, with
 * the unchanged caller scope, to the member injector that sets its injected fields. No scope or
 * singleton annotation is reported, so every call gives a separate instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `TipsPageFragment$$Factory` : Factory<TipsPageFragment> {
    private var memberInjector: MemberInjector<TipsPageFragment> = `TipsPageFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): TipsPageFragment {
        val targetScope = getTargetScope(scope)
        val instance = TipsPageFragment()
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
