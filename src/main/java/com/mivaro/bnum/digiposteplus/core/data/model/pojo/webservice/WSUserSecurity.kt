/*
 * Gson model of the user's security settings; because every field has a default, a missing JSON
 * key leaves that flag false.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSUserSecurity(
        @SerializedName("sms_enabled")
        var smsEnabled: Boolean = false,

        @SerializedName("totp_enabled")
        var totpEnabled: Boolean = false
)
