/*
 * Builds DocumentDetailsFragment for a Toothpick scope: createInstance constructs the fragment and
 * runs the member injector on it at once, so the injected view models are set before the fragment
 * is used.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentDetailsFragment$$Factory` : Factory<DocumentDetailsFragment> {

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * One injector per factory, reused for every instance it creates.
     */
    private val memberInjector: MemberInjector<DocumentDetailsFragment> = `DocumentDetailsFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): DocumentDetailsFragment {
        val fragment = DocumentDetailsFragment()
        memberInjector.inject(fragment, getTargetScope(scope))
        return fragment
    }
}
