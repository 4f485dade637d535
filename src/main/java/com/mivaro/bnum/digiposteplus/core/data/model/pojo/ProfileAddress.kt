/*
 * Gson-mapped address with four nullable strings whose JSON keys match the property names; every
 * parameter has a default, so keys absent from the JSON leave their fields null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ProfileAddress(
        @SerializedName("additionalAddress")
        var additionalAddress: String? = null,

        @SerializedName("address")
        var address: String? = null,

        @SerializedName("city")
        var city: String? = null,

        @SerializedName("postalCode")
        var postalCode: String? = null)
