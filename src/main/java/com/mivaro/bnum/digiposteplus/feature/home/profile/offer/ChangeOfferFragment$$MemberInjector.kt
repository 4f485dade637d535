/*
 * Fills the injected fields of a ChangeOfferFragment from a Toothpick scope. inject first runs the
 * BaseFragment injector on the same target and scope. It then sets the profile view model, the
 * billing action helper and the purchases restoration view model, each looked up in that scope by
 * its class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ChangeOfferFragment], as toothpick's
 * annotation processor writes it.
 */
class `ChangeOfferFragment$$MemberInjector` : MemberInjector<ChangeOfferFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: ChangeOfferFragment, scope: Scope) {
    // Runs first, so BaseFragment's fields are set before this class's own.
    superMemberInjector.inject(target, scope)
    target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
    target.billingActionHelper = scope.getInstance(BillingActionHelper::class.java)
    target.restorationViewModel = scope.getInstance(PurchasesRestorationViewModel::class.java)
  }
}
