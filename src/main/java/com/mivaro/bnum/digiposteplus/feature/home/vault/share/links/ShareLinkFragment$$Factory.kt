/*
 * Builds ShareLinkFragment instances for Toothpick: each createInstance call makes a new fragment,
 * then fills its injected fields through the paired member injector in the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.links

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShareLinkFragment$$Factory` : Factory<ShareLinkFragment> {

    private val memberInjector: MemberInjector<ShareLinkFragment> = `ShareLinkFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ShareLinkFragment {
        val targetScope = getTargetScope(scope)
        val instance = ShareLinkFragment()
        memberInjector.inject(instance, targetScope)

        return instance
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so instances are neither bound to a scope nor kept as singletons.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
