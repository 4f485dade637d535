/*
 * Gson model carrying the string returned under the JSON key secret.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSUserSecurityTotpSecret(
        @SerializedName("secret")
        var secret: String
)
