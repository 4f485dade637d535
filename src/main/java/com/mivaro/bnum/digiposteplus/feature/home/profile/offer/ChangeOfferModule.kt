/*
 * Sets up dependencies for a Toothpick scope built from one fragment. Both view models come from
 * the fragment's getViewModel: the profile one is bound as IProfileViewModel and the
 * purchases-restoration one as PurchasesRestorationViewModel. A BillingActionHelper is then built
 * around the fragment's activity and the fragment itself.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModelImpl

import toothpick.config.Module

class ChangeOfferModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IProfileViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
        bind(PurchasesRestorationViewModel::class.java)
            .toInstance(baseFragment.getViewModel(PurchasesRestorationViewModelImpl::class.java))
        // The fragment must be attached, because baseActivity is read with !!. It must also
        // implement BillingActionHelper.SubscriptionFlowListener, or the cast throws
        // ClassCastException.
        bind(BillingActionHelper::class.java)
            .toInstance(BillingActionHelper(baseFragment.baseActivity!!, baseFragment, baseFragment as BillingActionHelper.SubscriptionFlowListener))
    }
}
