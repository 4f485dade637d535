/*
 * Supplies Toothpick bindings for the restoration screen. The view model is fetched through the
 * fragment's getViewModel, and the BillingActionHelper is built from the fragment's activity and
 * the fragment itself.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModelImpl
import toothpick.config.Module

class PurchasesRestorationModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(PurchasesRestorationViewModel::class.java).toInstance(baseFragment.getViewModel(PurchasesRestorationViewModelImpl::class.java))

        // Needs the fragment to be attached (baseActivity non-null) and to implement
        // SubscriptionFlowListener; otherwise this line throws.
        bind(BillingActionHelper::class.java).toInstance(BillingActionHelper(baseFragment.baseActivity!!, baseFragment, baseFragment as BillingActionHelper.SubscriptionFlowListener))
    }
}
