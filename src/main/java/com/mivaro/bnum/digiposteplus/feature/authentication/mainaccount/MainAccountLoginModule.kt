/*
 * Supplies the dependency bindings for the main-account login screen. Each interface is bound to
 * the view model instance the given activity returns from getViewModel, so everything injected
 * through this module shares that activity's objects.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.IDisconnectedViewModel
import toothpick.config.Module

class MainAccountLoginModule(
    baseActivity: BaseActivity
) : Module() {
    init {
        bind(IDisconnectedViewModel::class.java).toInstance(baseActivity.getViewModel(DisconnectedViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseActivity.getViewModel(ConfigurationViewModelImpl::class.java))
    }
}
