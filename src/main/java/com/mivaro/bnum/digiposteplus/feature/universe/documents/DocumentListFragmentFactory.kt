/*
 * Creates DocumentListFragment for the Toothpick dependency injection library. createInstance
 * calls the no-argument constructor, so the fragment has no arguments bundle yet. It then fills
 * the injected fields through DocumentListFragment$$MemberInjector in the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListFragment$$Factory` : Factory<DocumentListFragment> {

    private val memberInjector: MemberInjector<DocumentListFragment>

    init {
        this.memberInjector = `DocumentListFragment$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): DocumentListFragment {
        val targetScope = getTargetScope(scope)
        val presentedInstance = DocumentListFragment()
        memberInjector.inject(presentedInstance, targetScope)
        return presentedInstance
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, and getTargetScope returns the caller's scope unchanged, so nothing
     * ties the fragment to a particular scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
