/*
 * Gson model of a sender banner; Gson does not check these non-null Kotlin fields when a key is
 * missing.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

class WSExtendedSenderBanner(

    @SerializedName("image_url")
    var imageURl: String,

    @SerializedName("link")
    var link: String,

    @SerializedName("campaign")
    var campaign: String
)
