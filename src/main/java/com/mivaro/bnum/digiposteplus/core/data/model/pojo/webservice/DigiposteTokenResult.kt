/*
 * Access token response read from snake_case JSON keys. expiresIn defaults to 0 when the
 * constructor is called without it.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class DigiposteTokenResult(
    @field:SerializedName("access_token") var accessToken: String,
    @field:SerializedName("scope") var scope: String,
    @field:SerializedName("token_type") var tokenType: String,
    @field:SerializedName("expires_in") var expiresIn: Int = 0
)
