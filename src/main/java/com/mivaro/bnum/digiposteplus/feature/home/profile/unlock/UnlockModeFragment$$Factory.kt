/*
 * Builds UnlockModeFragment for Toothpick: a bare fragment is constructed, then the member
 * injector fills its fields from the passed scope, which is used unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UnlockModeFragment$$Factory` : Factory<UnlockModeFragment> {
    private var memberInjector: MemberInjector<UnlockModeFragment> = `UnlockModeFragment$$MemberInjector`()

    open override fun createInstance(scope: Scope): UnlockModeFragment {
        val targetScope = getTargetScope(scope)
        val unlockModeFragment = UnlockModeFragment()
        memberInjector.inject(unlockModeFragment, targetScope)
        return unlockModeFragment
    }

    open override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false here and below means no scope binding and no singleton caching for the
     * fragment.
     */
    open override fun hasScopeAnnotation(): Boolean {
        return false
    }

    open override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
