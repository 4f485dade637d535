/*
 * Fetches one sender from DigiposteRestClient and stores it through SenderDAO, with or without its
 * login forms depending on withLoginForms; either way the emitted Sender is the one the DAO
 * returns.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSenderLoginForms
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class UpdateSenderUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    fun fetchSender(senderPid: String, withLoginForms: Boolean): Single<Sender> {
        return if (withLoginForms) {
            // Both requests run and the DAO is called only once each has emitted; if either fails,
            // zip fails and nothing is saved. This branch calls saveSenderLoginForms alone, not
            // saveSender.
            Single.zip(
                    digiposteRestClient.getSender(senderPid),
                    digiposteRestClient.getSenderLoginForms(senderPid),
                    BiFunction<Sender, WSSenderLoginForms, Sender> { sender, senderLoginForms -> mergeLoginForms(this, sender, senderLoginForms) }
            )
        } else {
            // Nothing happens until subscription; the fetched sender is then saved with
            // saveSender.
            digiposteRestClient
                    .getSender(senderPid)
                    .map { persistSender(this, it) }
        }
    }

    companion object {

        private fun mergeLoginForms(useCase: UpdateSenderUseCase, sender: Sender, senderLoginForms: WSSenderLoginForms): Sender {
            return useCase.senderDAO.saveSenderLoginForms(sender, senderLoginForms)
        }

        private fun persistSender(useCase: UpdateSenderUseCase, result: Sender) : Sender {
            return useCase.senderDAO.saveSender(result)
        }
    }
}
