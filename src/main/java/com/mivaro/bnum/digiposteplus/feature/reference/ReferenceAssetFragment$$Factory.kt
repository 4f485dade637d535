/*
 * Builds ReferenceAssetFragment instances for Toothpick: createInstance calls the no-argument
 * constructor, then passes the fragment and the unchanged scope to the member injector. Both
 * annotation checks return false, so no scoped or singleton caching applies.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ReferenceAssetFragment$$Factory` : Factory<ReferenceAssetFragment> {

    private val memberInjector: MemberInjector<ReferenceAssetFragment> = `ReferenceAssetFragment$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): ReferenceAssetFragment {
        return ReferenceAssetFragment().also {
            val targetScope = getTargetScope(scope)
            memberInjector.inject(it, targetScope)
        }
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

}
