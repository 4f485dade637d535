/*
 * Creates OfferFragment instances for Toothpick. Each createInstance builds a new fragment with
 * the no-argument constructor and runs the member injector on it, using the given scope because
 * getTargetScope returns it unchanged. Both annotation checks return false, so the factory
 * declares neither a scope nor a singleton-in-scope annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `OfferFragment$$Factory` : Factory<OfferFragment> {

    private val memberInjector: MemberInjector<OfferFragment>

    init {
        this.memberInjector = `OfferFragment$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): OfferFragment {
        val targetScope = getTargetScope(scope)
        val fragment = OfferFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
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
