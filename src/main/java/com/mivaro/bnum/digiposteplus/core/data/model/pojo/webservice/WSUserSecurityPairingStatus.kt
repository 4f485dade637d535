/*
 * Gson model holding one status flag, which stays false unless the JSON sets it.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSUserSecurityPairingStatus(
        @SerializedName("status")
        var status: Boolean = false
)
