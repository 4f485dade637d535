/*
 * Requests a consent token from the Digiposte REST client with the given verifier, code and state
 * plus the stored Digiposte token, then clears TokenManager's consent state once that request
 * completes.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class AddCollectedApiMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    private fun clearToken() {
        TokenManager.clearAgwConsentState()
    }

    /**
     * The Digiposte token is read when this method is called, not when the Completable is
     * subscribed; on error doOnComplete is skipped, so the consent state is left as it was.
     */
    fun addApiMembership(codeVerifier: String, code: String, state: String): Completable {
        return restClient.retrieveConsentToken("dgpsmart2", codeVerifier, code, state, TokenManager.readDigiposteToken())
                .doOnComplete {
                    clearToken()
                }
    }
}
