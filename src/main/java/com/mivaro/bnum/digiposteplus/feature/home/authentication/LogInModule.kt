/*
 * Toothpick module that binds the pairing and disconnected view-model interfaces to instances
 * taken from the given activity's getViewModel. Anything injected from a scope that installs this
 * module receives those exact objects. Both bindings are made once, when the module is
 * constructed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.authentication

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.IDisconnectedViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.IPairingViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.PairingViewModelImpl
import toothpick.config.Module

class LogInModule(baseActivity: BaseActivity) : Module() {

    init {
        bind(IPairingViewModel::class.java).toInstance(baseActivity.getViewModel(PairingViewModelImpl::class.java))
        bind(IDisconnectedViewModel::class.java).toInstance(baseActivity.getViewModel(DisconnectedViewModelImpl::class.java))
    }
}
