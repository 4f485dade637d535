/*
 * A Toothpick module that binds the waiting-status and configuration view-model interfaces to
 * instances the given fragment returns from getViewModel. Both instances are fetched as soon as
 * the module is built.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel

import toothpick.config.Module

class MembershipWaitingStatusModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IMembershipWaitingStatusViewModel::class.java).toInstance(baseFragment.getViewModel(
            MembershipWaitingStatusViewModelImpl::class.java))
        bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
    }
}
