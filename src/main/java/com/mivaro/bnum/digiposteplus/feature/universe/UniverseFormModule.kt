/*
 * Binds both view model interfaces to the instances returned by the fragment's getViewModel, so
 * the fragment's injector resolves them from this module.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class UniverseFormModule(fragment: BaseFragment): Module() {
    init {
        bind(IUniverseViewModel::class.java).toInstance(fragment.getViewModel(UniverseViewModelImpl::class.java))
        bind(IUniverseFormViewModel::class.java).toInstance(fragment.getViewModel(UniverseFormViewModelImpl::class.java))
    }
}
