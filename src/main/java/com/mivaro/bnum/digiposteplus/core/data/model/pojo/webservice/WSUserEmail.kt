/*
 * Pairs an email with its list of authorized sender strings, both read from matching JSON keys.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSUserEmail(

    @SerializedName("email")
    var email: String,

    @SerializedName("authorizedSenders")
    var authorizedSenders: List<String>,
)
