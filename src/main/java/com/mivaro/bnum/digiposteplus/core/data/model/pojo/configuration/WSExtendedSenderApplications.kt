/*
 * Gson model of an extended sender's app entry, holding its Android URL, icon URL and label, each
 * null when its key is missing.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

class WSExtendedSenderApplications(

    @SerializedName("android")
    var androidApplicationUrl: String? = null,

    @SerializedName("icon_url")
    var iconUrl: String? = null,

    @SerializedName("label")
    var label: String? = null
)
