/*
 * An external sender, given by id and a relative page URL, from which a full web page URL is
 * built.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils

class WSExternalSender(
    @SerializedName("sender_id")
    val senderPid: String,
    @SerializedName("url")
    val relativeUrl: String,
) {
    /**
     * An empty relativeUrl gives null. Otherwise every "./" becomes "/" and the result is appended
     * to the localized base, so "./page" adds "/page".
     */
    fun getWebPageUrl(): String? {
        return if (relativeUrl.isEmpty()) null else LocaleUtils.localizeUrl("https://mobile.app.example/share/public/PUBLIC_SHARE_KEY/v3.0/%s") + relativeUrl.replace(
            "./",
            "/"
        )
    }
}
