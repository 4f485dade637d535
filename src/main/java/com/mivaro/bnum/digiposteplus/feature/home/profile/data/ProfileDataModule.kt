/*
 * Toothpick module that binds IProfileDataViewModel to the ProfileDataViewModelImpl instance
 * returned by the given fragment's getViewModel, as one fixed instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class ProfileDataModule(baseFragment: BaseFragment) : Module()
{
    init
    {
        bind(IProfileDataViewModel::class.java)
                .toInstance(baseFragment.getViewModel(ProfileDataViewModelImpl::class.java))
    }
}
