/*
 * Fills a ManagePreferencesFragment's injected fields from a Toothpick scope: BaseFragment's
 * fields are injected first, then managePreferencesViewModel is looked up by its interface type.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ManagePreferencesFragment$$MemberInjector` : MemberInjector<ManagePreferencesFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(fragment: ManagePreferencesFragment, scope: Scope) {
    superMemberInjector.inject(fragment, scope)
    fragment.managePreferencesViewModel = scope.getInstance(ManagePreferencesViewModel::class.java)
  }
}
