/*
 * Binds IProfileViewModel to the ProfileViewModelImpl taken from the fragment's getViewModel. This
 * is the binding OfferFragment's member injector reads.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl

import toothpick.config.Module

internal class OfferModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IProfileViewModel::class.java)
            .toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))
    }
}
