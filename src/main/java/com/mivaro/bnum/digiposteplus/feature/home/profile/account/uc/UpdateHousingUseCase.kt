package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHousing
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.vicpin.krealmextensions.save
import io.reactivex.Completable
import javax.inject.Inject

class UpdateHousingUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * Send updated housing to the Digiposte API and save it.
     *
     * @param housing the housing to update
     * @return a Completable that completes once the housing is saved
     */
    fun execute(housing: UniverseHousing): Completable {
        // The housing is saved locally only after the remote update emits. On error nothing is
        // saved, and the response value is ignored.
        return restClient.updateHousing(housing.identifier, WSHousing(housing))
                .flatMapCompletable {
                    // fromAction defers the save until subscription, so it runs after the network
                    // call.
                    Completable.fromAction {
                        housing.save()
                    }
                }
    }
}
