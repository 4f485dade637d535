/*
 * Contract for the connection history screen: loadHistory starts a fetch, getHistory delivers its
 * result and getErrorEvent delivers its failure.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry

interface ConnectionHistoryViewModel {
    fun getErrorEvent(): LiveEvent<Throwable>

    fun getHistory(): LiveData<List<ConnectionHistoryEntry>>
    fun loadHistory()
}
