/*
 * Removes a housing by id, first on the server and then in the local profile store.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Deletes a housing on the server, then removes it from the local database.
 */
class DeleteHousingUseCase @Inject constructor() {
    @Inject lateinit var restClient: DigiposteRestClient
    @Inject lateinit var profileDAO: ProfileDAO

    fun deleteHousing(housingId: String): Completable {
        // andThen keeps the local delete from starting until the server call completes; if that
        // call errors, the local housing stays.
        return restClient.deleteHousing(housingId).andThen(
                Completable.fromAction {
                    profileDAO.deleteHousing(housingId)
                })

    }
}
