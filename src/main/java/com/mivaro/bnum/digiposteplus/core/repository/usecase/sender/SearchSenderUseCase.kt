/*
 * Looks up a sender on the remote API by employer code and saves each successful result through
 * SenderDAO before passing it on to the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class SearchSenderUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    fun execute(employerCode: String) = searchSender(employerCode)

    fun searchSender(employerCode: String): Single<Sender> {

        return digiposteRestClient
                .getSenderByCode(employerCode)
                .doOnSuccess { saveSender(sender = it) }
    }

    /**
     * Declared as an extension on its own class, so it acts as a private helper that reads the
     * injected senderDAO.
     */
    private fun SearchSenderUseCase.saveSender(sender: Sender) {
        senderDAO.saveSender(sender)
    }
}
