/*
 * Builds ShareDocumentFragment instances for the toothpick injector, and each call creates a new
 * fragment and fills its injected fields from the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShareDocumentFragment$$Factory` : Factory<ShareDocumentFragment> {
    private val memberInjector: MemberInjector<ShareDocumentFragment> = `ShareDocumentFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ShareDocumentFragment {
        val productionScope = getTargetScope(scope)
        return ShareDocumentFragment().apply {
            // Injection runs inside apply, so the returned fragment already has its members set.
            memberInjector.inject(this, productionScope)
        }
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

}
