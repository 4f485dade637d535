/*
 * Response wrapper whose nullable "preferences" array holds the individual notification preference
 * entries.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSPreferencesNotification {
    @SerializedName("preferences")
    var list: List<WSPreferenceNotification>? = null
}
