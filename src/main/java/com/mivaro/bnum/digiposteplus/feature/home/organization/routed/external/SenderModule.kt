/*
 * Supplies the fragment's SenderViewModelImpl as the binding for ISenderViewModel, so classes
 * injected through this module share that view model instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.ISenderViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.SenderViewModelImpl
import toothpick.config.Module

class SenderModule(fragment: BaseFragment) : Module() {
    init {
        bind(ISenderViewModel::class.java)
            .toInstance(fragment.getViewModel(SenderViewModelImpl::class.java))
    }
}
