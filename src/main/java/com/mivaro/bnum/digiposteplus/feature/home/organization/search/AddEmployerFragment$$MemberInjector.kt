/*
 * Injects an AddEmployerFragment: BaseFragment's fields go through the parent injector, then the
 * employer view model and the configuration view model come from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AddEmployerFragment], as toothpick's
 * annotation processor writes it.
 */
class `AddEmployerFragment$$MemberInjector` : MemberInjector<AddEmployerFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: AddEmployerFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    // Looked up by interface, so the fragment sees only what the scope binds to
    // IEmployerViewModel.
    target.employerViewModel = scope.getInstance(IEmployerViewModel::class.java)
    target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
  }
}
