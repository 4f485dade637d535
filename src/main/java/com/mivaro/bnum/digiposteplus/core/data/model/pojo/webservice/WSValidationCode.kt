package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Second-factor code sent back for a collect transaction.
 */
class WSValidationCode(
    @SerializedName("code")
    var code: String
)
