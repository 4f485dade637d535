/*
 * Injects ChangePasswordFragment's members from a Toothpick scope: the BaseFragment injector runs
 * first so inherited members are set, then accountViewModel is taken from the same scope as an
 * AccountViewModel instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.password

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ChangePasswordFragment$$MemberInjector` : MemberInjector<ChangePasswordFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ChangePasswordFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        fragment.accountViewModel = scope.getInstance(AccountViewModel::class.java)
    }
}
