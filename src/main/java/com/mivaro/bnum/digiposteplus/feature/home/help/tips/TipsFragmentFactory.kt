/*
 * Builds TipsFragment for Toothpick: createInstance makes a fresh fragment and hands it, with the
 * caller's scope, to the member injector, which fills its injected fields. Since no scope
 * annotation is reported, each call yields a new instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `TipsFragment$$Factory` : Factory<TipsFragment> {
    private var memberInjector: MemberInjector<TipsFragment> = `TipsFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): TipsFragment {
        val targetScope = getTargetScope(scope)
        val instance = TipsFragment()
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
