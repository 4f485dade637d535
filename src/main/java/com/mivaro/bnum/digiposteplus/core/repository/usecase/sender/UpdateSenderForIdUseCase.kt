/*
 * Looks up one sender by id through DigiposteRestClient and hands back that Single as it is,
 * saving nothing locally.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateSenderForIdUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun fetchSenderById(id: String): Single<Sender> {
        return digiposteRestClient.getSender(id)
    }
}
