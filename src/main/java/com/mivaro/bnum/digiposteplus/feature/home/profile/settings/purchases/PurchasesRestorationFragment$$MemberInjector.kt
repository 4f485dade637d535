/*
 * Injects a PurchasesRestorationFragment. BaseFragment's own injector goes first. Then the billing
 * action helper and the purchases restoration view model are taken from the same Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [PurchasesRestorationFragment], as toothpick's
 * annotation processor writes it.
 */
class `PurchasesRestorationFragment$$MemberInjector` : MemberInjector<PurchasesRestorationFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: PurchasesRestorationFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.billingActionHelper = scope.getInstance(BillingActionHelper::class.java)
    // This is looked up by the same class as ChangeOfferFragment's restorationViewModel. Whether
    // both fragments get one shared object depends on the scope's bindings.
    target.purchasesRestorationViewModel = scope.getInstance(PurchasesRestorationViewModel::class.java)
  }
}
