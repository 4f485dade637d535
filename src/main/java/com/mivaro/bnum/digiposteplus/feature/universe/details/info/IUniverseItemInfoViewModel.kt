/*
 * Declares a view model that loads an item by identifier and universe type and exposes nullable,
 * untyped observable state.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType

interface IUniverseItemInfoViewModel {
    fun loadItem(id: String, type: UniverseType)
    val infoState: MutableLiveData<Any?>?
}
