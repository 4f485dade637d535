package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * @property grantType: Authorization grant type
 * @property codeVerifier: the temporary code generate in PKCE process
 * @property code: the authorization code from Digiposte upon login success
 * @property state: the state string in the url
 */
data class WSRetrieveTokenRequest(

    @SerializedName("client_id")
    var clientId: String,

    @SerializedName("grant_type")
    var grantType: String,

    @SerializedName("code_verifier")
    var codeVerifier: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("state")
    var state: String

)
