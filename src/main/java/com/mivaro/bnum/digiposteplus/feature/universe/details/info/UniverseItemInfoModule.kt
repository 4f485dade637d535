/*
 * Extends DocumentActionsModule and binds IUniverseItemInfoViewModel to the
 * UniverseItemInfoViewModelImpl instance obtained through the given fragment's getViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule

class UniverseItemInfoModule(baseFragment: BaseFragment) : DocumentActionsModule(baseFragment) {
    init {
        // bind the view model
        bind(IUniverseItemInfoViewModel::class.java)
            .toInstance(baseFragment.getViewModel(UniverseItemInfoViewModelImpl::class.java))
    }
}
