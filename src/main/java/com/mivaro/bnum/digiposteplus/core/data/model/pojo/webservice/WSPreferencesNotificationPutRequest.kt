/*
 * Body for updating a notification preference. It sends only the "enable" flag, which defaults to
 * false.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSPreferencesNotificationPutRequest(
        @SerializedName("enable")
        var enabled: Boolean = false
)
