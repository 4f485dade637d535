/*
 * Fills the injected fields of a ProfileModifyFragment from the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileModifyFragment$$MemberInjector` : MemberInjector<ProfileModifyFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: ProfileModifyFragment, scope: Scope) {
    // The BaseFragment injector runs first for inherited members, then viewModel is fetched as an
    // AccountViewModel instance.
    superMemberInjector.inject(target, scope)
    target.viewModel = scope.getInstance(AccountViewModel::class.java)
  }
}
