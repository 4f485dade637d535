/*
 * Contract for view models that read and change universe items grouped by UniverseType, plus the
 * procedure user linked to an item. Reads return LiveData for callers to observe. Writes return
 * nothing, so callers learn the outcome only through the exposed event streams and the error
 * event.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType

interface IUniverseViewModel {

    /**
     * Void-typed events hold only null, so observers react to the emission itself, not to a value.
     */
    fun getSaveEvent() : MutableLiveData<Void>
    val loadingEvent : MutableLiveData<Void>
    val error : LiveEvent<Throwable>
    fun getRefreshEvent() : MutableLiveData<Void>
    fun getDeleteEvent() : MutableLiveData<Void>

    fun getItemsByType(type : UniverseType) : LiveData<List<UniverseItem>>
    fun getItemById(type : UniverseType, itemId : String) : LiveData<UniverseItem>
    fun addItem(type: UniverseType, categoryPid: String, itemPid: String)
    fun deleteItem(type: UniverseType, itemId: String)
    fun deleteItemsOfType(type: UniverseType, categoryPid: String)
    fun removeItem(type: UniverseType, itemId: String)
    fun updateItem(type: UniverseType, itemId : String, categoryPid: String)
    fun clearItems(type: UniverseType)
    /**
     * These typed lookups take only an id, with no UniverseType, because each method already fixes
     * the type it returns.
     */
    fun getContactById(itemId: String): LiveData<UniverseContact>
    fun getGoodById(itemId: String): LiveData<UniverseGood>
    fun getHousingById(itemId: String): LiveData<UniverseHousing>
    fun getJobById(itemId: String): LiveData<UniverseJob>
    fun getHealthById(itemId: String): LiveData<UniverseHealth>

    /**
     * Exposed as MutableLiveData, so callers as well as the implementation can post a new
     * ProcedureUser into it.
     */
    val procedureUser : MutableLiveData<ProcedureUser>
    fun updateProcedureUser(type: UniverseType, itemId : String, procedureUser : ProcedureUser)
}
