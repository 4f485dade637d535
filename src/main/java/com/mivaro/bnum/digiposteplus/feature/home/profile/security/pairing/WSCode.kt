package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

import com.google.gson.annotations.SerializedName

/**
 * Class used to send the pairing code to the WS.
 */
data class WSCode(
        /**
         * Pairing code to validate.
         */
        @SerializedName("code")
        val code: String

)
