package com.mivaro.bnum.digiposteplus.feature.home.profile

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ProfileFragment], as toothpick's
 * annotation processor writes it.
 */
class `ProfileFragment$$MemberInjector` : MemberInjector<ProfileFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: ProfileFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
  }
}
