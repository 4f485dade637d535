/*
 * Gson model of an extended sender's social network links, with one nullable string per network
 * plus an other slot; each JSON key is the same as its property name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

class WSExtendedSenderSocial(

    @SerializedName("linkedin")
    var linkedin: String?,

    @SerializedName("facebook")
    var facebook: String?,

    @SerializedName("twitter")
    var twitter: String?,

    @SerializedName("instagram")
    var instagram: String?,

    @SerializedName("snapchat")
    var snapchat: String?,

    @SerializedName("pinterest")
    var pinterest: String?,

    @SerializedName("youtube")
    var youtube: String?,

    @SerializedName("periscope")
    var periscope: String?,

    @SerializedName("other")
    var other: String?
)
