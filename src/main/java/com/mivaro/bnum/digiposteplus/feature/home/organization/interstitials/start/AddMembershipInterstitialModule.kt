/*
 * Supplies the fragment's dependencies by binding each of the three view model interfaces to a
 * fixed instance. Each instance is the one the fragment's getViewModel returns for the matching
 * implementation class. The fragment returns this module from getToothpickModule, and its three
 * @Inject fields use exactly these interface types.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import toothpick.config.Module

class AddMembershipInterstitialModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IAddMembershipInterstitialViewModel::class.java).toInstance(baseFragment.getViewModel(AddMembershipDetailsViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
        bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
    }
}
