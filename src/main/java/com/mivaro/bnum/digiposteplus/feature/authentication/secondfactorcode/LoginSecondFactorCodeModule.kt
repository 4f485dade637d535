/*
 * Binds ILoginSecondFactorCodeGenerateViewModel to the fragment's
 * LoginSecondFactorCodeGenerateViewModelImpl, so every injection through this module gets that one
 * object.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class LoginSecondFactorCodeModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(ILoginSecondFactorCodeGenerateViewModel::class.java).toInstance(baseFragment.getViewModel(LoginSecondFactorCodeGenerateViewModelImpl::class.java))
    }
}
