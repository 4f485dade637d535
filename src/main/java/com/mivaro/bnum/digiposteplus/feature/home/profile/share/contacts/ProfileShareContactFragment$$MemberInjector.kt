/*
 * Injects a ProfileShareContactFragment from a Toothpick scope. The BaseFragment injector runs
 * first so inherited fields are set. Then the share view model interface is resolved from the same
 * scope and assigned to the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The MemberInjector to inject members of ProfileShareContactFragment.
 */
class `ProfileShareContactFragment$$MemberInjector` : MemberInjector<ProfileShareContactFragment> {

  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: ProfileShareContactFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.profileShareViewModel = scope.getInstance(IProfileShareViewModel::class.java)
  }

}
