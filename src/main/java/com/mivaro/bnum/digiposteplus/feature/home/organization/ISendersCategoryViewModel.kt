/*
 * Contract for a sender category view model: fetchSenderCategories starts a load, and its results
 * arrive through the category LiveData and its failures through the error event.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory

interface ISendersCategoryViewModel {
    fun getErrorEvent(): LiveEvent<Throwable>
    fun getSenderCategories(): MutableLiveData<List<SenderCategory>>
    fun fetchSenderCategories(forceUpdate : Boolean=false)
}
