/*
 * Binds the two view-model interfaces that AddEmployerFragment injects to the instances that the
 * fragment's getViewModel returns for EmployerViewModelImpl and ConfigurationViewModelImpl. The
 * fragment passes itself in when it builds this module in getToothpickModule.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import toothpick.config.Module

/**
 * Module for AddEmployerFragment class
 */
class AddEmployerModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(IEmployerViewModel::class.java).toInstance(baseFragment.getViewModel(EmployerViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
    }
}
