/*
 * Binds the close-account view model and the configuration view model for the fragment's scope to
 * instances obtained through the fragment's getViewModel. As a result, injection returns those
 * exact instances rather than building new ones.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import toothpick.config.Module

class CloseAccountModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(CloseAccountViewModel::class.java).toInstance(baseFragment.getViewModel(CloseAccountViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(
            ConfigurationViewModelImpl::class.java))
    }
}
