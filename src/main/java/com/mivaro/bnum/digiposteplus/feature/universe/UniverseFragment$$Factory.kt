/*
 * Builds UniverseFragment instances for Toothpick: createInstance makes the fragment with its
 * no-argument constructor, then runs the member injector against the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseFragment$$Factory` : Factory<UniverseFragment> {

    private val memberInjector: MemberInjector<UniverseFragment> = `UniverseFragment$$MemberInjector`()

    /**
     * Returns the given scope unchanged, because both scope annotation checks report false.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): UniverseFragment {
        val targetScope = getTargetScope(scope)
        val fragment = UniverseFragment()
        memberInjector.inject(fragment, targetScope)

        return fragment
    }
}
