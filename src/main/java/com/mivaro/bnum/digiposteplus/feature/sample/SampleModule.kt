/*
 * Binds SampleViewModel to the SampleViewModelImpl instance that the activity's getViewModel
 * returns, so injection hands out that same object.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity

import toothpick.config.Module

class SampleModule(baseActivity: BaseActivity) : Module() {

    init {
        bind(SampleViewModel::class.java).toInstance(baseActivity.getViewModel(SampleViewModelImpl::class.java))
    }
}
