/*
 * Binds IReferenceAssetViewModel to the ReferenceAssetViewModelImpl instance the fragment's
 * getViewModel returns, resolved once when the module is created.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class ReferenceModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IReferenceAssetViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ReferenceAssetViewModelImpl::class.java))
    }
}
