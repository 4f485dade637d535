/*
 * Binds the three view model interfaces to instances taken from the given HomeActivity when the
 * module is built. Because each binding uses toInstance, anything injected from a scope with this
 * module installed receives those exact objects rather than new ones.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import toothpick.config.Module

class HomeModule(activity: HomeActivity) : Module() {
    init {
        bind(IHomeViewModel::class.java).toInstance(activity.getViewModel(HomeViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(activity.getViewModel(OnboardingsViewModelImpl::class.java))
        bind(IProfileViewModel::class.java).toInstance(activity.getViewModel(ProfileViewModelImpl::class.java))
    }
}
