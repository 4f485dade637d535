package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * refresh_token : string
 * client_id : string
 * grant_type : string
 */
data class WSConnectRefreshTokenRequest(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("grant_type")
    var grantType: String,
    @SerializedName("refresh_token")
    var refreshToken: String)
