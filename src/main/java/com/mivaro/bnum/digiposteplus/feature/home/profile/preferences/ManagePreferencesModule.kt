/*
 * Binds the ManagePreferencesViewModel interface to the ManagePreferencesViewModelImpl instance
 * fetched from the fragment when the module is built.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class ManagePreferencesModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(ManagePreferencesViewModel::class.java).toInstance(baseFragment.getViewModel(ManagePreferencesViewModelImpl::class.java))
    }
}
