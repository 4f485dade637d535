/*
 * Lets the Toothpick injection library create DocumentQuickInfoFragment: createInstance builds the
 * fragment with its empty constructor, then fills its injected fields from the scope through the
 * member injector.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentQuickInfoFragment$$Factory` : Factory<DocumentQuickInfoFragment> {

    // Members injection
    private val memberInjector: MemberInjector<DocumentQuickInfoFragment> =
        `DocumentQuickInfoFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): DocumentQuickInfoFragment {

        // getTargetScope returns its argument, so injection uses the caller's scope unchanged;
        // this local shadows the parameter.
        val scope = getTargetScope(scope)
        val fragment = DocumentQuickInfoFragment()

        // Members injection
        memberInjector.inject(fragment, scope)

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
