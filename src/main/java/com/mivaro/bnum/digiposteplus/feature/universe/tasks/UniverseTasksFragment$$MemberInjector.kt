/*
 * Injects UniverseTasksFragment from a toothpick scope. BaseFragment's injector handles the
 * inherited fields, then the membership tasks and universe view models are fetched, so that scope
 * must be able to provide both interfaces.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.IMembershipTasksViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [UniverseTasksFragment], as toothpick's
 * annotation processor writes it.
 */
class `UniverseTasksFragment$$MemberInjector` : MemberInjector<UniverseTasksFragment> {
  /**
   * Typed on BaseFragment, which accepts the fragment as a subclass.
   */
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: UniverseTasksFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.membershipTasksViewModel = scope.getInstance(IMembershipTasksViewModel::class.java)
    target.universeViewModel = scope.getInstance(IUniverseViewModel::class.java)
  }
}
