/*
 * Gson body for a consent token renewal. Unlike the other requests here, its JSON keys are
 * camelCase and match the property names, and tokenDgp is its only nullable field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSRenewConsentTokenRequest(
        @SerializedName("clientId")
        var clientId: String,
        @SerializedName("codeVerifier")
        var codeVerifier: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("state")
        var state: String,
        @SerializedName("tokenDgp")
        var tokenDgp: String?
)
