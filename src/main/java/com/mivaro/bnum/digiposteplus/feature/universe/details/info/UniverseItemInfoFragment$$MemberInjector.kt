package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [UniverseItemInfoFragment], as toothpick's
 * annotation processor writes it.
 */
class `UniverseItemInfoFragment$$MemberInjector` : MemberInjector<UniverseItemInfoFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: UniverseItemInfoFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.viewModel = scope.getInstance(IUniverseItemInfoViewModel::class.java)
  }
}
