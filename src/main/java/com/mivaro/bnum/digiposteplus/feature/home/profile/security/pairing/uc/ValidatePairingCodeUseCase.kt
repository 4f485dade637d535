/*
 * Hands a WSCode to the remote client's pairing-code validation and returns that Single of
 * WSUserSecurityTotpSecret unchanged. restClient is lateinit, so validate works only after
 * injection has set it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserSecurityTotpSecret
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.WSCode

import io.reactivex.Single

import javax.inject.Inject

class ValidatePairingCodeUseCase @Inject constructor() {
    @Inject
    lateinit var restClient: DigiposteRestClient

    fun validate(code: WSCode): Single<WSUserSecurityTotpSecret> {
        return restClient.validatePairingCode(code)
    }
}
