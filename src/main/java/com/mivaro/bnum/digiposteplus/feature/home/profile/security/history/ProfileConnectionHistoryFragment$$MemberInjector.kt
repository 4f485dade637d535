package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ProfileConnectionHistoryFragment], as toothpick's
 * annotation processor writes it.
 */
class `ProfileConnectionHistoryFragment$$MemberInjector` : MemberInjector<ProfileConnectionHistoryFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: ProfileConnectionHistoryFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.connectionHistoryViewModel = scope.getInstance(ConnectionHistoryViewModel::class.java)
  }
}
