/*
 * Fetches the user's mail-to-Digiposte settings and maps the REST response into
 * MailToDigiposteData, keeping only its email and authorizedSenders; request errors pass through
 * to the subscriber unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MailToDigiposteData
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetMailToDigiposteUseCase @Inject internal constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun getMailToDigiposte(): Single<MailToDigiposteData> = restClient.getUserEmail().map { userEmail -> MailToDigiposteData(userEmail.email, userEmail.authorizedSenders) }
}
