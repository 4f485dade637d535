package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Address of the page where the user signs.
 */
class WSSignatureUrl(
    @SerializedName("url")
    var url: String = ""
)
