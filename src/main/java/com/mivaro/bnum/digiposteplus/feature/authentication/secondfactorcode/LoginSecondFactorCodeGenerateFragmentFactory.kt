/*
 * Toothpick factory that builds the fragment with its no-argument constructor and then injects its
 * members from the given scope, without binding the instance to any particular scope.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorCodeGenerateFragment$$Factory` : Factory<LoginSecondFactorCodeGenerateFragment> {
    private val memberInjector: MemberInjector<LoginSecondFactorCodeGenerateFragment> = `LoginSecondFactorCodeGenerateFragment$$MemberInjector`()
    override fun createInstance(scope: Scope?): LoginSecondFactorCodeGenerateFragment {
        val targetScope = getTargetScope(scope)
        val fragment = LoginSecondFactorCodeGenerateFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    /**
     * Uses the caller's scope unchanged, since the fragment has no scope annotation.
     */
    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
