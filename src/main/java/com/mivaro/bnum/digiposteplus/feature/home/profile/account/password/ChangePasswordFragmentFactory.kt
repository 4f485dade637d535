/*
 * Builds ChangePasswordFragment instances for Toothpick: createInstance constructs the fragment
 * and then fills its injected members through ChangePasswordFragment$$MemberInjector. Both scope
 * checks return false, and the scope passed in is used unchanged as the target scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.password

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ChangePasswordFragment$$Factory` : Factory<ChangePasswordFragment> {

    private val memberInjector: MemberInjector<ChangePasswordFragment> = `ChangePasswordFragment$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): ChangePasswordFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ChangePasswordFragment()

        memberInjector.inject(fragment, targetScope)
        return fragment
    }
}
