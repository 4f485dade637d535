/*
 * Fills a DisconnectedActivity's injected fields from a Toothpick scope: BaseActivity's members
 * come first through its own injector, then the two view models this screen declares.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.`BaseActivity$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `DisconnectedActivity$$MemberInjector` : MemberInjector<DisconnectedActivity> {

    private val superMemberInjector: MemberInjector<BaseActivity>

    init {
        superMemberInjector = `BaseActivity$$MemberInjector`()
    }

    override fun inject(target: DisconnectedActivity, scope: Scope) {
        // Base members are injected first. Both interfaces are bound to instances by
        // DisconnectedModule.
        superMemberInjector.inject(target, scope)
        target.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
        target.viewModel = scope.getInstance(IDisconnectedViewModel::class.java)
    }

}
