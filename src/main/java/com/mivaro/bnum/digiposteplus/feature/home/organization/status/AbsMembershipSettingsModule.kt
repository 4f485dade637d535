/*
 * A Toothpick module that binds four membership and onboarding view-model interfaces to instances
 * taken from the given fragment. Each binding uses toInstance, so every injection in the scope
 * receives that same object rather than a new one.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.ICollectedMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.IRoutedMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipViewModelImpl

import toothpick.config.Module

class AbsMembershipSettingsModule(baseFragment: BaseFragment) : Module() {
    init {
        // getViewModel runs for all four bindings while the module is being constructed, so the
        // instances are fetched eagerly, not when they are first injected.
        bind(IAbsMembershipViewModel::class.java).toInstance(baseFragment.getViewModel(AbsMembershipViewModelImpl::class.java))
        bind(IRoutedMembershipViewModel::class.java).toInstance(baseFragment.getViewModel(RoutedMembershipViewModelImpl::class.java))
        bind(ICollectedMembershipViewModel::class.java).toInstance(baseFragment.getViewModel(CollectedMembershipViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(baseFragment.getViewModel(OnboardingsViewModelImpl::class.java))
    }
}
