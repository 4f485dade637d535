/*
 * Fetches the connection history from the REST client and unwraps it into a list of entries.
 * digiposteRestClient is lateinit, so it must be injected before loadConnectionHistory runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSConnectionHistory
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateConnectionHistoryUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    private fun extractConnections(it: WSConnectionHistory) = it.connections


    fun loadConnectionHistory(): Single<List<ConnectionHistoryEntry>> {
        // map runs only on a successful response; an error from getConnectionHistory reaches the
        // subscriber unchanged.
        return digiposteRestClient.getConnectionHistory().map(::extractConnections)
    }

}
