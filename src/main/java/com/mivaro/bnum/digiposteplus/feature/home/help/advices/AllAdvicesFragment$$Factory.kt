/*
 * Creates AllAdvicesFragment for Toothpick and fills its injected fields from the scope it is
 * given.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory that creates and injects [AllAdvicesFragment]
 */
class `AllAdvicesFragment$$Factory` : Factory<AllAdvicesFragment> {
    private val memberInjector: MemberInjector<AllAdvicesFragment> = `AllAdvicesFragment$$MemberInjector`()
    /**
     * Both annotation checks return false, so instances are not bound to a scope and each
     * createInstance call builds a new fragment.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): AllAdvicesFragment {
        val targetScope = getTargetScope(scope)
        val fragment = AllAdvicesFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    /**
     * Injection uses the caller's scope unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
