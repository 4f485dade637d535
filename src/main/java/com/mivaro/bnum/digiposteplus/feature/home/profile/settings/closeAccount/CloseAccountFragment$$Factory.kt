/*
 * Toothpick factory that builds a CloseAccountFragment with its no-argument constructor and then
 * fills its injected fields through the member injector, using the scope it was given unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Factory class for CloseAccountFragment, used by toothpick to create and inject it.
 */
class `CloseAccountFragment$$Factory` : Factory<CloseAccountFragment> {

    private val memberInjector: MemberInjector<CloseAccountFragment> =
        `CloseAccountFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): CloseAccountFragment {
        val targetScope = getTargetScope(scope)
        val fragment = CloseAccountFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the fragment is neither kept as a singleton nor tied to a scope
     * annotation; each createInstance call returns a new fragment.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
