/*
 * Injects a CollectedMembershipMaintenanceFragment: BaseFragment's fields go through the parent
 * injector, then its single view model is resolved from the scope by the IAbsMembershipViewModel
 * interface.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [CollectedMembershipMaintenanceFragment], as toothpick's
 * annotation processor writes it.
 */
class `CollectedMembershipMaintenanceFragment$$MemberInjector` : MemberInjector<CollectedMembershipMaintenanceFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: CollectedMembershipMaintenanceFragment, scope: Scope) {
    // Runs first, because the subclass line only covers the one field this class declares.
    superMemberInjector.inject(target, scope)
    target.absMembershipViewModel = scope.getInstance(IAbsMembershipViewModel::class.java)
  }
}
