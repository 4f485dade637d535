package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * refresh_token : string
 * client_id : string
 * grant_type : string
 * 2fa_sms_token : string, the code received by SMS when the second factor asks for it
 */
data class WSConnectRefreshTokenRequest(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("grant_type")
    var grantType: String,
    @SerializedName("refresh_token")
    var refreshToken: String,
    @SerializedName("2fa_sms_token")
    var smsToken: String? = null)
