/*
 * Toothpick module that binds the help, procedure and profile view-model interfaces to instances
 * obtained through the fragment's getViewModel. The fragment passed in determines which view-model
 * instances are injected.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.ProcedureViewModelImpl
import toothpick.config.Module

/**
 * Toothpick module for help.
 */

class HelpModule(baseFragment: BaseFragment) : Module() {

    init {
        // Binds an existing instance, so every injection of IHelpViewModel through this module
        // gets that same object.
        bind(IHelpViewModel::class.java).toInstance(baseFragment.getViewModel(HelpViewModelImpl::class.java))
        bind(IProcedureViewModel::class.java).toInstance(baseFragment.getViewModel(ProcedureViewModelImpl::class.java))
        bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
    }
}
