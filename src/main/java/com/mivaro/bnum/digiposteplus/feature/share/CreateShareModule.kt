/*
 * Binds the share feature's view-model interfaces to concrete instances in a Toothpick module,
 * each obtained from the given activity through getViewModel. The instances are fetched once when
 * the module is built, so each injection of an interface from this module gets that same object.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareViewModelImpl

import toothpick.config.Module

class CreateShareModule(baseActivity: BaseActivity) : Module() {
    init {
        bind(ICreateShareViewModel::class.java).toInstance(baseActivity.getViewModel(CreateShareViewModelImpl::class.java))
        bind(ICreateShareLinkViewModel::class.java).toInstance(baseActivity.getViewModel(CreateShareLinkViewModelImpl::class.java))
        bind(ICreateShareContactViewModel::class.java).toInstance(baseActivity.getViewModel(CreateShareContactViewModelImpl::class.java))
        // View models from the onboarding and vault-share features are bound here too, under their
        // own interfaces.
        bind(IOnboardingsViewModel::class.java).toInstance(baseActivity.getViewModel(OnboardingsViewModelImpl::class.java))
        bind(IShareViewModel::class.java).toInstance(baseActivity.getViewModel(ShareViewModelImpl::class.java))
    }
}
