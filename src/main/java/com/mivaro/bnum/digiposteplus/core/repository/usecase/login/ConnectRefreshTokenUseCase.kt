/*
 * Trades a refresh token for new tokens and stores them. connectWithRefreshToken rejects input
 * that is not in JWT form before any network call. It then calls the rest client and, once a
 * result arrives, saves the tokens and session flags through TokenManager and PrefHelper. Saving
 * happens only on subscription and after a successful response, and an error from either step ends
 * the Completable with onError.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveTokenResult
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.exception.InvalidRefreshTokenException
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.JWTUtils

import io.reactivex.Completable

import javax.inject.Inject

class ConnectRefreshTokenUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun connectWithRefreshToken(refreshToken: String, smsToken: String? = null): Completable {
        // If the format check fails, the Completable errors at once with
        // InvalidRefreshTokenException and no request is made.
        return if (JWTUtils.isJwtFormat(refreshToken))
            // smsToken defaults to null and is passed on as it is.
            digiposteRestClient.refreshToken(clientId = "YOUR_CLIENT_ID", grantType = "refresh_token", refreshToken = refreshToken, smsToken = smsToken)
                    .flatMapCompletable { tokenWsResult ->
                        createSaveTokensCompletable(tokenWsResult)
                    }
        else Completable.error(InvalidRefreshTokenException())
    }

    /**
     * fromAction delays saving until the Completable is subscribed, and turns any exception thrown
     * while saving into onError.
     */
    private fun createSaveTokensCompletable(tokenWsResult: WSRetrieveTokenResult) = Completable.fromAction {
        saveTokens(tokenWsResult)
    }

    /**
     * The health token is cleared first, then the refresh token and access token are stored, and
     * only after that is the user marked as connected, with the current epoch time in milliseconds
     * recorded as the last session time.
     */
    private fun saveTokens(tokenWsResult: WSRetrieveTokenResult) {
        TokenManager.clearHealthToken()

        TokenManager.saveLaPosteConnectRefreshToken(tokenWsResult.monCompteToken.refreshToken)

        TokenManager.saveDigiposteToken(tokenWsResult.digiposteToken.accessToken)

        PrefHelper.isConnected = true

        PrefHelper.setLastSessionTime(System.currentTimeMillis())
    }

}
