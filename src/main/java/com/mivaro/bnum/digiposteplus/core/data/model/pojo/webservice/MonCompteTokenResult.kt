/*
 * Token response read from snake_case JSON keys. It carries a refresh token beside the access
 * token, and expiresIn defaults to 0 in the constructor.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class MonCompteTokenResult(
    @field:SerializedName("access_token") var accessToken: String,
    @field:SerializedName("refresh_token") var refreshToken: String,
    @field:SerializedName("scope") var scope: String,
    @field:SerializedName("token_type") var tokenType: String,
    @field:SerializedName("expires_in") var expiresIn: Int = 0
)
