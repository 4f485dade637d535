/*
 * Asks the REST client to generate a mail address from the locally stored profile's last and first
 * names, and returns the email from the response as a Single. If the profile, its last name or its
 * first name is missing, the result is an error Single and no request is sent.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.GenerateMailToDigiposteRequest
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class RefreshMailToDigiposteUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    @Inject
    lateinit var profileDAO: ProfileDAO

    /**
     * The checks run in the order profile, last name, first name, so only the first missing value
     * is reported: for example, with no profile the message is always "no profile found".
     */
    fun fetchMailToDigiposte(): Single<String> =
        profileDAO.getProfile()?.let { profile ->
            profile.lastName?.let { lastName ->
                profile.firstName?.let { firstName ->
                    restClient.generateMailToDigiposte(GenerateMailToDigiposteRequest(lastName, firstName)).map { it.email }
                } ?: Single.error(Exception("no firstName found"))
            } ?: Single.error(Exception("no lastName found"))
        } ?: Single.error(Exception("no profile found"))
}
