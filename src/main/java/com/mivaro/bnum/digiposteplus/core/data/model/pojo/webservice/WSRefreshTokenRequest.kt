/*
 * Gson body for a token refresh request. The client id, grant type and onlyCcu flag are required,
 * and a null refreshToken is left out of the JSON unless the Gson instance serializes nulls.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSRefreshTokenRequest(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("grant_type")
    var grantType: String,
    @SerializedName("only_ccu")
    var onlyCcu: Boolean,
    @SerializedName("refresh_token")
    var refreshToken: String?
)
