/*
 * Token response after a password check, holding the access and refresh tokens, the scope, the
 * token type and the lifetime. expires_in is 0 when not provided.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSPasswordCheckResult(
    @field:SerializedName("access_token")
    var accessToken: String,
    @field:SerializedName("refresh_token")
    var refreshToken: String,
    @field:SerializedName("scope")
    var scope: String,
    @field:SerializedName("token_type")
    var tokenType: String,
    @field:SerializedName("expires_in")
    var expiresIn: Int = 0
)
