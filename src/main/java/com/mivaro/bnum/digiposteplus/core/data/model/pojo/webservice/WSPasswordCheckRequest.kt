/*
 * Gson request body for a password check. It sends the client id, the password and a token, with
 * the client id written under the snake_case key "client_id".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSPasswordCheckRequest(
        @SerializedName("client_id")
        var clientId: String,
        @SerializedName("password")
        var password: String,
        @SerializedName("token")
        var token: String
)
