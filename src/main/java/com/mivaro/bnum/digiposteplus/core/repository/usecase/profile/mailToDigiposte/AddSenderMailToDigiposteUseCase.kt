/*
 * Sends one sender address to the remote API by wrapping it in an AddSenderMailToDigiposteBody;
 * the returned Completable carries the REST client's completion or error unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.AddSenderMailToDigiposteBody
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class AddSenderMailToDigiposteUseCase @Inject internal constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun addSenderMail(senderEmail: String): Completable = restClient.addSenderMail(AddSenderMailToDigiposteBody(senderEmail))
}
