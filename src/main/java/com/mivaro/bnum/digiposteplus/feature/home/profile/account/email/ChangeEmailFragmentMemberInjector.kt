/*
 * Injects ChangeEmailFragment's members in two steps. The BaseFragment member injector first fills
 * the inherited fields, then accountViewModel is set from the AccountViewModel instance the given
 * scope provides.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.email

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `ChangeEmailFragment$$MemberInjector` : MemberInjector<ChangeEmailFragment> {

  private var superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: ChangeEmailFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.accountViewModel = scope.getInstance(AccountViewModel::class.java)
  }
}
