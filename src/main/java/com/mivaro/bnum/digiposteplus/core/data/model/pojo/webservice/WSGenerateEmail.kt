package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Answer of the mail-to-Digiposte generation: the address created for the user.
 */
data class WSGenerateEmail(
    @SerializedName("email")
    var email: String
)
