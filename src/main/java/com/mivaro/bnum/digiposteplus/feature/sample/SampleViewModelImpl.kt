package com.mivaro.bnum.digiposteplus.feature.sample

import android.app.Application
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import javax.inject.Inject

class SampleViewModelImpl @Inject constructor(
    application: Application
) : BaseViewModel(application), SampleViewModel {
    /**
     * This field is set by field injection after construction. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var doStuffUseCase: DoStuffUseCase

    // The sample use case holds no work of its own.
    override fun load() {}
}
