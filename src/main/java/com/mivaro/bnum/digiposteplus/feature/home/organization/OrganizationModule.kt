/*
 * Binds the view-model interfaces used by the organization screen to instances that the given
 * fragment supplies. Toothpick injections in a scope that installs this module therefore receive
 * the same objects the fragment holds. Each getViewModel call runs once, when the module is
 * constructed, and toInstance binds that exact object rather than a factory.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import toothpick.config.Module

/**
 * Module to inject viewModel scoped to organization screen.
 */
class OrganizationModule(baseFragment: BaseFragment) : Module() {
    init {
        // Consumers asking for IMembershipsViewModel get this fragment-supplied object, not one
        // created by the MembershipsViewModelImpl factory.
        bind(IMembershipsViewModel::class.java).toInstance(baseFragment.getViewModel(MembershipsViewModelImpl::class.java))
        bind(ISenderViewModel::class.java).toInstance(baseFragment.getViewModel(SenderViewModelImpl::class.java))
        bind(ISendersCategoryViewModel::class.java).toInstance(baseFragment.getViewModel(SendersCategoryViewModelImpl::class.java))
        // The configuration, onboarding and profile view models come from other packages, and
        // binding them here lets this screen's injection points resolve them from the same scope.
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(baseFragment.getViewModel(OnboardingsViewModelImpl::class.java))
        bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
    }
}
