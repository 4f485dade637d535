/*
 * Binds IDisconnectedViewModel, for this injection scope, to the one DisconnectedViewModelImpl
 * instance that the given activity provides.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.IDisconnectedViewModel
import toothpick.config.Module

internal class LogInModule private constructor() : Module() {
    /**
     * The no-argument constructor is private, so the module can only be built from an activity.
     */
    constructor(baseActivity: BaseActivity) : this() {
        bind(IDisconnectedViewModel::class.java)
            .toInstance(baseActivity.getInstance(DisconnectedViewModelImpl::class.java))
    }
}
