/*
 * Builds a DocumentListFragment for Toothpick. createInstance calls the no-argument constructor
 * and then fills the injected fields through the member injector. It uses the scope passed in,
 * because getTargetScope returns that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListFragment$$Factory` : Factory<DocumentListFragment> {

    private val memberInjector: MemberInjector<DocumentListFragment> = `DocumentListFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): DocumentListFragment {
        val targetScope = getTargetScope(scope)
        val fragment = DocumentListFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

}
