/*
 * Contract for a form screen's view model. submitItem and saveItem take the filled form object,
 * and results come back through a success event, a Throwable error event and a message.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject

interface IUniverseFormViewModel {

    /**
     * A Void value can only be null, so this event signals that something happened but carries no
     * payload.
     */
    fun getSuccessEvent() : MutableLiveData<Void>
    fun getErrorEvent() : LiveEvent<Throwable>
    fun getMessage(): MutableLiveData<String>

    fun submitItem(userItem : AUniverseItemFormObject)
    fun saveItem(id : String, userItem : AUniverseItemFormObject)
}
