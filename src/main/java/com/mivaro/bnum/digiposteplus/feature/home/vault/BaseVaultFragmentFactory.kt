/*
 * Toothpick factory that builds BaseVaultFragment with its no-argument constructor and fills its
 * @Inject fields through the member injector, using the scope passed in unchanged. Both annotation
 * checks return false, so no scope or singleton annotation is declared for the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `BaseVaultFragment$$Factory` : Factory<BaseVaultFragment> {
    private val memberInjector: MemberInjector<BaseVaultFragment> = `BaseVaultFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): BaseVaultFragment {
        val targetScope = getTargetScope(scope)
        val fragment: BaseVaultFragment = BaseVaultFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }
}
