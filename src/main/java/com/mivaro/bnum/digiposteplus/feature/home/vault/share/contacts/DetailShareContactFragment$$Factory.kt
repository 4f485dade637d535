/*
 * Builds DetailShareContactFragment instances for Toothpick. createInstance resolves the target
 * scope, which is the scope passed in, unchanged. It then constructs the fragment with its
 * no-argument constructor and hands it to the member injector, so its @Inject fields are filled
 * before it is returned. Both annotation queries return false, so the fragment is marked neither
 * scoped nor a singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Factory that constructs [DetailShareContactFragment] instances.
 */
class `DetailShareContactFragment$$Factory` : Factory<DetailShareContactFragment> {

    /** @suppress */
    private val memberInjector: MemberInjector<DetailShareContactFragment>

    init {
        // Created once per factory and reused for every fragment this factory builds.
        memberInjector = `DetailShareContactFragment$$MemberInjector`()
    }


    /*--- Factory Methods ---*/

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): DetailShareContactFragment {
        val targetScope = getTargetScope(scope)

        // No arguments are set here, so a fragment built this way keeps an empty contactId unless
        // arguments are added before initViews reads them.
        val fragment = DetailShareContactFragment()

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
