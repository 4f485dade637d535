/*
 * Sends a UniverseHousing to the server as a WSHousing and persists the housing the server
 * returns.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHousing
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.vicpin.krealmextensions.save
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Creates a housing on the server, then saves the returned housing locally.
 */
class CreateHousingUseCase @Inject constructor() {
    @Inject lateinit var restClient: DigiposteRestClient

    fun createHousing(housing: UniverseHousing): Completable {
        // The local save runs only once the server call emits; if that call fails, the error
        // passes through and nothing is stored.
        return restClient.createHousing(WSHousing(housing))
                .flatMapCompletable { Completable.fromAction{it.save()} }
    }
}
