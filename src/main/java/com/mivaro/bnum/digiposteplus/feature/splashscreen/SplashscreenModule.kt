/*
 * Binds the three view-model interfaces to instances obtained from activity.getViewModel, so the
 * member injector's getInstance calls receive these view models.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl

import toothpick.config.Module

class SplashscreenModule(activity: BaseActivity) : Module() {

    init {
        // toInstance binds the object obtained when the module is built, so every injection in
        // this scope gets that same view model.
        bind(ISplashscreenViewModel::class.java).toInstance(activity.getViewModel(SplashscreenViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(activity.getViewModel(ConfigurationViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(activity.getViewModel(OnboardingsViewModelImpl::class.java))
    }
}
