/*
 * One notification preference as exchanged with the web service. It holds a nullable preference
 * type and an on/off flag, and Gson maps the enabled property to the JSON key "enable".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.ProfilePreferenceType

class WSPreferenceNotification(
        @SerializedName("type")
        var type: ProfilePreferenceType? = null,
        @SerializedName("enable")
        var enabled: Boolean = false
)
