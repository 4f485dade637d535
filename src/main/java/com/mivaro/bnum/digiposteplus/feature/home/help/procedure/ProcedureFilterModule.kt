/*
 * Binds IProcedureFilterViewModel in a Toothpick scope to the ProcedureFilterViewModelImpl
 * obtained through the given fragment's getViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

import toothpick.config.Module

class ProcedureFilterModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(IProcedureFilterViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ProcedureFilterViewModelImpl::class.java))
    }
}
