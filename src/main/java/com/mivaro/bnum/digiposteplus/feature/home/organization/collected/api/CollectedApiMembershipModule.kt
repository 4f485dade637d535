/*
 * Binds the view model interfaces in the fragment's Toothpick scope to the instances that
 * baseFragment.getViewModel returns, so the fragment's injected ICollectedApiMembershipViewModel
 * field receives that same instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl

import toothpick.config.Module

class CollectedApiMembershipModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(ICollectedApiMembershipViewModel::class.java).toInstance(
                baseFragment.getViewModel(CollectedApiMembershipViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(
                baseFragment.getViewModel(OnboardingsViewModelImpl::class.java))
    }
}
