package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * HTTP request send by the application to retrieve a token
 *
 * @property clientId: the client id of the user
 * @property codeVerifier: the temporary code generate in PKCE process
 * @property code: the authorization code from the partner return upon login success
 * @property state: the state string in the url
 * @property tokenDgp: the account token from Digiposte
 */
data class WSRetrieveConsentTokenRequest(
    @SerializedName("client_id")
    var clientId: String,

    @SerializedName("code_verifier")
    var codeVerifier: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("state")
    var state: String,

    @SerializedName("token_dgp")
    var tokenDgp: String?,
)
