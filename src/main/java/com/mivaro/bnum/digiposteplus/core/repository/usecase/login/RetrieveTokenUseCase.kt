/*
 * Exchanges a code for tokens with the Digiposte service, stores them and marks the user as
 * connected. Both public methods send the same request and differ only in the grant type,
 * authorization_code or totp. A failed request skips saveTokens and reaches the caller as the
 * Completable's error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveTokenResult
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class RetrieveTokenUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Clears the health token before storing the new pair, and records the session time in epoch
     * milliseconds.
     */
    private fun saveTokens(result: WSRetrieveTokenResult) {
        TokenManager.clearHealthToken()
        TokenManager.saveLaPosteConnectRefreshToken(result.monCompteToken.refreshToken)
        TokenManager.saveDigiposteToken(result.digiposteToken.accessToken)
        PrefHelper.isConnected = true
        PrefHelper.setLastSessionTime(System.currentTimeMillis())
    }
    
    private fun ignoreTokenResult(result: WSRetrieveTokenResult) = Completable.complete()

    fun retrieveToken(codeVerifier: String, code : String, state : String): Completable {
        // doOnSuccess runs before flatMapCompletable, so the tokens are stored before the caller
        // sees completion. An exception thrown while saving becomes the error.
        return digiposteRestClient.retrieveToken("dgpsmart2", "authorization_code", codeVerifier, code, state)
            .doOnSuccess{ saveTokens(it) }
            .flatMapCompletable { ignoreTokenResult(it) }
    }

    /**
     * Same as retrieveToken, with the TOTP code of the second factor in place of the authorization
     * code.
     */
    fun retrieveTotpToken(codeVerifier: String, code: String, state: String): Completable {
        return digiposteRestClient.retrieveToken("dgpsmart2", "totp", codeVerifier, code, state)
            .doOnSuccess { saveTokens(it) }
            .flatMapCompletable { ignoreTokenResult(it) }
    }
}
