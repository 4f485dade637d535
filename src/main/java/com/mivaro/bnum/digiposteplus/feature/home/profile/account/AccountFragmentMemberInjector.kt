/*
 * Toothpick member injector for AccountFragment. It fills the fields inherited from BaseFragment
 * and then the fragment's own view model and shared preferences, all from a single scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `AccountFragment$$MemberInjector` : MemberInjector<com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountFragment, scope: Scope) {
    // The base class fields are injected first and the subclass fields second, all from the same
    // scope.
    superMemberInjector.inject(target, scope)
    target.accountViewModel = scope.getInstance(com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountViewModel::class.java)
    target.sharedPreferences = scope.getInstance(android.content.SharedPreferences::class.java)
  }
}
