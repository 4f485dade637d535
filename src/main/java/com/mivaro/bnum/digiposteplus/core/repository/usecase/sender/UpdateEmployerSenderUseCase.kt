/*
 * Fetches one sender by employer code from the remote client, saves it locally, and returns it as
 * a Single with the project's scheduler setup applied.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateEmployerSenderUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    fun updateEmployerSender(employerCode: String): Single<Sender> {
        val flowable = digiposteRestClient
                .getSenderByCode(employerCode)
                .doOnSuccess { sender -> senderDAO.saveSender(sender) }
        return flowable.applySchedulers()
    }
}
