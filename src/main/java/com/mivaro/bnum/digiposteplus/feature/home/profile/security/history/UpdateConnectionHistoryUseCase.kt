/*
 * Fetches the connection history from the REST client as a Single and unwraps the response to its
 * connections list.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class UpdateConnectionHistoryUseCase @Inject constructor() {

    /**
     * This is field-injected after construction, and fetchConnectionHistory must not run before
     * then because the property is lateinit.
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun fetchConnectionHistory(): Single<List<ConnectionHistoryEntry>> {
        return digiposteRestClient.getConnectionListData()
                .map { connectionHistoryDataList -> connectionHistoryDataList.connections }
    }
}
