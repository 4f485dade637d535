/*
 * Builds CollectedMembershipLoadingFragment for Toothpick. createInstance makes a new fragment
 * with the no-argument constructor, then fills its @Inject fields through the member injector set
 * up in init, using the scope it was given, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("RemoveExplicitTypeArguments")
class `CollectedMembershipLoadingFragment$$Factory` : Factory<CollectedMembershipLoadingFragment> {
    private val memberInjector: MemberInjector<CollectedMembershipLoadingFragment>
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CollectedMembershipLoadingFragment {
        val targetScope = getTargetScope(scope)
        val fragment = CollectedMembershipLoadingFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    /**
     * Both flags are false, so the factory neither binds instances to an annotated scope nor keeps
     * a singleton, and each createInstance call builds a fresh fragment.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    init {
        memberInjector = `CollectedMembershipLoadingFragment$$MemberInjector`()
    }
}
