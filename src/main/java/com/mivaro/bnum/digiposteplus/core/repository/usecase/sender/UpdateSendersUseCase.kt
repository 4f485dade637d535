/*
 * Fetches the sender list from DigiposteRestClient and saves it with SenderDAO before emitting it,
 * passing the same force flag to both getSenders and saveSenders.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateSendersUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDao: SenderDAO

    fun fetchSenders(force: Boolean): Single<List<Sender>> {

        return digiposteRestClient
                .getSenders(force)
                .map { storeSenders(this, force, it) }
    }

    companion object {
        private fun storeSenders(useCase: UpdateSendersUseCase, force: Boolean, wsSender: WSSender): List<Sender> {
            // Persist the received senders, then return the received list itself
            useCase.senderDao.saveSenders(wsSender.list, force)
            // saveSenders gets the list as received, possibly null, while the emitted value falls
            // back to an empty list when it is null.
            return wsSender.list.orEmpty()
        }
    }
}
