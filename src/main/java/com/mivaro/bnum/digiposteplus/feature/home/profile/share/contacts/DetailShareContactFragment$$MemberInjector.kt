/*
 * Fills the injected fields of a DetailShareContactFragment from a Toothpick scope. The
 * BaseFragment injector runs first for the inherited fields. Then both view model interfaces are
 * resolved from that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The MemberInjector to inject members of DetailShareContactFragment.
 */
class `DetailShareContactFragment$$MemberInjector` : MemberInjector<DetailShareContactFragment> {

  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(target: DetailShareContactFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    // Until this runs, both lateinit view model fields are unset, and any read of them in the
    // fragment throws.
    target.iProfileShareViewModel = scope.getInstance(IProfileShareViewModel::class.java)
    target.universeViewModel = scope.getInstance(IUniverseViewModel::class.java)
  }

}
