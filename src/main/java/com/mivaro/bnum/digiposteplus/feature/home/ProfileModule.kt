/*
 * Toothpick module that binds IProfileViewModel and IConfigurationViewModel to instances fetched
 * through the given fragment's getViewModel, so injection there receives those same instances.
 */
package com.mivaro.bnum.digiposteplus.feature.home

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel

import toothpick.config.Module

class ProfileModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
    }
}
