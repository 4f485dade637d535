/*
 * Binds ITwoFactorStatusViewModel to the TwoFactorStatusViewModelImpl instance that the given
 * fragment's getViewModel returns, fetched once when the module is built.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class TwoFactorStatusModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(ITwoFactorStatusViewModel::class.java).toInstance(baseFragment.getViewModel(TwoFactorStatusViewModelImpl::class.java))
    }
}
