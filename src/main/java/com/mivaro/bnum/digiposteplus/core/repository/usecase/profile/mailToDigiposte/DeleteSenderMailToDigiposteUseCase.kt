/*
 * Asks the API to remove one authorized sender: the address is wrapped in a
 * DeleteSenderMailToDigiposteBody, and the REST client's Completable is returned so that failures
 * reach the subscriber untouched.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.DeleteSenderMailToDigiposteBody
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteSenderMailToDigiposteUseCase @Inject internal constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun deleteSenderMail(emailToDelete: String): Completable = restClient.deleteSenderMail(DeleteSenderMailToDigiposteBody(emailToDelete))
}
