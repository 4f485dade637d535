/*
 * Builds ShareContactFragment instances for Toothpick. createInstance resolves the target scope,
 * which is the scope passed in, constructs the fragment, and lets the member injector fill its
 * @Inject fields before returning it. Both annotation queries return false, so the fragment is
 * marked neither scoped nor a singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Factory that constructs [ShareContactFragment] instances.
 */
class `ShareContactFragment$$Factory` : Factory<ShareContactFragment> {

    /** @suppress */
    private val memberInjector: MemberInjector<ShareContactFragment>

    init {
        // Created once per factory and reused for every fragment it builds.
        memberInjector = `ShareContactFragment$$MemberInjector`()
    }


    /*--- Factory Methods ---*/

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ShareContactFragment {
        val targetScope = getTargetScope(scope)

        val fragment = ShareContactFragment()

        // Inject dependencies
        memberInjector.inject(fragment, targetScope)

        return fragment
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
