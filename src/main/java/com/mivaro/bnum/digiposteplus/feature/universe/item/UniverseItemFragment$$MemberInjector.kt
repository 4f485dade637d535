package com.mivaro.bnum.digiposteplus.feature.universe.item

import com.mivaro.bnum.digiposteplus.feature.home.vault.`DocumentListActionFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [UniverseItemFragment], as toothpick's
 * annotation processor writes it.
 */
class `UniverseItemFragment$$MemberInjector` : MemberInjector<UniverseItemFragment> {
  private val superMemberInjector: MemberInjector<in UniverseItemFragment> = `DocumentListActionFragment$$MemberInjector`()
  override fun inject(target: UniverseItemFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.universeViewModel = scope.getInstance(IUniverseViewModel::class.java)
  }
}
