/*
 * Gson fills these fields by reflection from the token JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Represents the OAuth token result
 */
class WSOAuthTokenResult {
    /**
     * Reading a lateinit field that Gson never set throws UninitializedPropertyAccessException.
     */
    @SerializedName("access_token")
    lateinit var accessToken: String

    @SerializedName("token_type")
    lateinit var tokenType: String

    /**
     * Seconds by OAuth convention, and 0 if missing.
     */
    @SerializedName("expires_in")
    var expiresIn: Int = 0

    @SerializedName("refresh_token")
    lateinit var refreshToken: String
}
