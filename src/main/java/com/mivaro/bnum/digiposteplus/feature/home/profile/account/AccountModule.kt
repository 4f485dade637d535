/*
 * Binds AccountViewModel to the AccountViewModelImpl instance from the fragment's getViewModel, so
 * injection supplies that one instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class AccountModule(baseFragment: BaseFragment): Module() {
    init {
        bind(AccountViewModel::class.java).toInstance(baseFragment.getViewModel(AccountViewModelImpl::class.java))
    }
}
