/*
 * Binds IUnlockModeViewModel to the UnlockModeViewModelImpl returned by the fragment's
 * getViewModel, so injection hands back that one instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class UnlockModeModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IUnlockModeViewModel::class.java)
            .toInstance(baseFragment.getViewModel(UnlockModeViewModelImpl::class.java))
    }
}
