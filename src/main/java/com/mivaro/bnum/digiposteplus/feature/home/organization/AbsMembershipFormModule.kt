/*
 * Toothpick module, returned by AbsMembershipFormFragment.getToothpickModule, that binds five
 * membership view model interfaces to instances fetched through the given fragment's getViewModel.
 * Because each binding uses toInstance, every injection resolved through this module returns that
 * same object for its interface rather than building a new one.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.ICollectedMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.IRoutedMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusViewModelImpl
import toothpick.config.Module

/**
 * AbsMembershipFormModule
 *
 * Bind [AbsMembershipFormFragment] view model implementation.
 *
 * @constructor Instantiates a new Abs membership form module.
 *
 * @param baseFragment the base fragment
 */
class AbsMembershipFormModule(baseFragment: BaseFragment) : Module() {
    init {
        // Every getViewModel call runs while the module is constructed, so all five view models
        // are fetched even when the injecting fragment uses only some of them.
        bind(IAbsMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(AbsMembershipViewModelImpl::class.java))
        bind(IRoutedMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(RoutedMembershipViewModelImpl::class.java))
        bind(ICollectedMembershipViewModel::class.java)
            .toInstance(baseFragment.getViewModel(CollectedMembershipViewModelImpl::class.java))
        bind(IMembershipDetailsViewModel::class.java)
            .toInstance(baseFragment.getViewModel(MembershipDetailsViewModelImpl::class.java))
        bind(IMembershipWaitingStatusViewModel::class.java)
            .toInstance(baseFragment.getViewModel(MembershipWaitingStatusViewModelImpl::class.java))
    }
}
