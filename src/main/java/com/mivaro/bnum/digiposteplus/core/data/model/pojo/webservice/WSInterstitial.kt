/*
 * Interstitial settings from the service: an id, active and blocking flags, and an Android page
 * URL that is turned into a full localized web address.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils

class WSInterstitial {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("blocking")
    var blocking: Boolean = false

    @SerializedName("url_android")
    var url: String? = null

    fun getWebPageUrl(): String? {
        // A null or empty url gives null. Otherwise every "./" becomes "/" before it is appended
        // to the localized base URL.
        return url?.takeIf { it.isNotEmpty() }?.let {
            LocaleUtils.localizeUrl("https://mobile.app.example/share/public/PUBLIC_SHARE_KEY/v3.0/%s") + it.replace("./", "/")
        }
    }
}
