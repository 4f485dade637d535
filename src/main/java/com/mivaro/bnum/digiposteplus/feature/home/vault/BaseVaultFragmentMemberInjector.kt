/*
 * Injects BaseVaultFragment's fields from a Toothpick scope. The BaseFragment injector runs first
 * for the inherited fields. Then profileViewModel and onboardingsViewModel are set from the
 * scope's IProfileViewModel and IOnboardingsViewModel bindings.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `BaseVaultFragment$$MemberInjector` : MemberInjector<BaseVaultFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: BaseVaultFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        fragment.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
        fragment.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
    }
}
