package com.mivaro.bnum.digiposteplus.core.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Singleton
import toothpick.Toothpick

/**
 * Creates view models through the application scope, so their @Inject members are filled.
 */
@Singleton
class ViewModelFactory @Inject constructor(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        Toothpick.openScope(application).getInstance(modelClass)
}
