/*
 * Fills TwoFactorStatusFragment's injected fields. BaseFragment members go first through the
 * parent injector, then twoFactorStatusViewModel comes from the scope, where TwoFactorStatusModule
 * binds the interface to the fragment's view model.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `TwoFactorStatusFragment$$MemberInjector` : MemberInjector<TwoFactorStatusFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
    
    override fun inject(target: TwoFactorStatusFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.twoFactorStatusViewModel = scope.getInstance(ITwoFactorStatusViewModel::class.java)
    }
}
