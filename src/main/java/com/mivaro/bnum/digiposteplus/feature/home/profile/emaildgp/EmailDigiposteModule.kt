/*
 * Binds EmailDigipostViewModel to the EmailDigipostViewModelImpl instance that the fragment gets
 * from getViewModel, so injection always hands out that same instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class EmailDigiposteModule(baseFragment: BaseFragment) : Module() {

    init {
        bind(EmailDigipostViewModel::class.java).toInstance(
            baseFragment.getViewModel(
                EmailDigipostViewModelImpl::class.java
            )
        )
    }
}
