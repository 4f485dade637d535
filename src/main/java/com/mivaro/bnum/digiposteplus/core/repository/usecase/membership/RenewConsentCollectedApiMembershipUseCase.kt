/*
 * Renews a consent token through the REST client and, on success, clears the stored consent state
 * in TokenManager.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

/** Use case that will be used to renew the consent collected api. */
class RenewConsentCollectedApiMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var restClient : DigiposteRestClient

    @Suppress("LongParameterList")
    fun renewConsent(consentId: String, codeVerifier: String, code: String, state: String) : Completable {
        // The stored token is read when renewConsent is called, not at subscription; doOnComplete
        // leaves the consent state in place if the request fails.
        return restClient.renewConsentToken(consentId,"YOUR_CLIENT_ID",codeVerifier,code,state,TokenManager.readDigiposteToken())
                .doOnComplete { TokenManager.clearAgwConsentState() }
    }
}
