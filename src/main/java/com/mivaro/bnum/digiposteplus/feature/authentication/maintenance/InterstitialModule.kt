/*
 * Binds IConfigurationViewModel for the interstitial screen to the instance the given fragment
 * returns from getViewModel, so every injection through this module receives that object.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.maintenance

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import toothpick.config.Module

class InterstitialModule(
    baseFragment: BaseFragment
) : Module() {

    init {
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
    }
}
