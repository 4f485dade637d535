/*
 * Binds both view model interfaces to instances obtained from the activity's getViewModel, so
 * injection hands the activity those exact objects instead of building new ones.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import toothpick.config.Module

class DisconnectedModule(activity: BaseActivity) : Module() {

    init {
        bind(IDisconnectedViewModel::class.java).toInstance(activity.getViewModel(DisconnectedViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(activity.getViewModel(OnboardingsViewModelImpl::class.java))
    }
}
