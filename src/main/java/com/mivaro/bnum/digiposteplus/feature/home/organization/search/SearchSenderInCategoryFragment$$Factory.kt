/*
 * Builds SearchSenderInCategoryFragment instances for Toothpick. createInstance constructs the
 * fragment with its no-argument constructor, then runs the member injector against the scope it
 * was given. getTargetScope returns that scope unchanged, and neither scope annotation is
 * reported.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SearchSenderInCategoryFragment$$Factory` : Factory<SearchSenderInCategoryFragment> {

    /**
     * Created once per factory and reused for every fragment it builds.
     */
    private val memberInjector: MemberInjector<SearchSenderInCategoryFragment> = `SearchSenderInCategoryFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): SearchSenderInCategoryFragment {
        val targetScope = getTargetScope(scope)
        val fragment = SearchSenderInCategoryFragment()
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
        return scope;
    }
}
