/*
 * Binds the SMS second-factor view model interface, for Toothpick injection, to an implementation
 * instance obtained from the given fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

import toothpick.config.Module

class LoginSecondFactorModule(baseFragment: BaseFragment) : Module() {
    init {
        // The view model is fetched once, when the module is built, and that single instance
        // serves every injection.
        bind(ILoginSecondFactorSmsViewModel::class.java).toInstance(baseFragment.getViewModel(LoginSecondFactorSmsViewModelImpl::class.java))
    }
}
