/*
 * Passes the remote opt-ins request straight through: getOptins returns the client's Single of
 * WSOptins unchanged, so errors and threading are whatever the client gives.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSOptins
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetProfileOptinsUseCase @Inject constructor() {

    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    fun getOptins(): Single<WSOptins> {
        return digiposteRestClient.getOptins()
    }
}
