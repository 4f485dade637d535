/*
 * Builds CollectedMembershipFinishFragment for Toothpick: createInstance constructs the fragment
 * with its no-argument constructor and hands it to the member injector created in init. That
 * injector fills the BaseFragment members first and then the waiting-status view model from the
 * scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipFinishFragment$$Factory`
    :
    Factory<CollectedMembershipFinishFragment> {
    private val memberInjector: MemberInjector<CollectedMembershipFinishFragment>

    // ///////////////////////////////////////
    // Factory
    // ///////////////////////////////////////
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        // No scope or singleton annotation applies, and getTargetScope passes the caller's scope
        // through unchanged.
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CollectedMembershipFinishFragment {
        val targetScope: Scope = getTargetScope(scope)
        val fragment: CollectedMembershipFinishFragment = CollectedMembershipFinishFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    // ///////////////////////////////////////
    // Factory
    // ///////////////////////////////////////
    init {
        memberInjector = `CollectedMembershipFinishFragment$$MemberInjector`()
    }
}
