/*
 * Declares gateway endpoints for getting and refreshing tokens, checking a password, and
 * retrieving or renewing a consent token. The token calls emit the parsed token result, and the
 * others only signal completion or error. Relative paths like "v3/token" resolve under the base
 * URL's path. Paths starting with "/" replace the base URL's path.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSConnectRefreshTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPasswordCheckRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRenewConsentTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveConsentTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveTokenResult

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IDigiposteAgwApi {

    @POST("v3/token")
    fun retrieveToken(@Body retrieveTokenRequest: WSRetrieveTokenRequest): Single<WSRetrieveTokenResult>

    /**
     * Shares the v3/token endpoint with retrieveToken; only the request body type differs.
     */
    @POST("v3/token")
    fun refreshToken(@Body retrieveTokenRequest: WSConnectRefreshTokenRequest): Single<WSRetrieveTokenResult>

    @POST("v3/password-check")
    fun checkPassword(@Body retrieveTokenRequest: WSPasswordCheckRequest): Completable

    @POST("/consent-token")
    fun retrieveConsentToken(@Body request: WSRetrieveConsentTokenRequest): Completable

    /**
     * Retrofit fills {id} from consentId, URL-encoding it.
     */
    @PUT("/consent-token/{id}")
    fun renewConsentToken(@Path("id") consentId: String, @Body request: WSRenewConsentTokenRequest): Completable
}
