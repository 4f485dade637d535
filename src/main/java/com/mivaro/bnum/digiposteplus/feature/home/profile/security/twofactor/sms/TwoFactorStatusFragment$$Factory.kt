/*
 * Builds TwoFactorStatusFragment instances for Toothpick. createInstance constructs a fragment and
 * runs the member injector on it against the caller's scope, which it leaves unchanged because the
 * class reports no scope or singleton annotation. Each call yields a new injected fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `TwoFactorStatusFragment$$Factory` : Factory<TwoFactorStatusFragment> {
    
    private val memberInjector: MemberInjector<TwoFactorStatusFragment> = `TwoFactorStatusFragment$$MemberInjector`()
    
    override fun createInstance(scope_: Scope): TwoFactorStatusFragment {
        val scope = getTargetScope(scope_)
        val fragment = TwoFactorStatusFragment()
        memberInjector.inject(fragment, scope)
        return fragment
    }
    
    override fun getTargetScope(scope: Scope) = scope
    
    override fun hasProvidesSingletonInScopeAnnotation() = false
    
    override fun hasScopeAnnotation() = false
}
