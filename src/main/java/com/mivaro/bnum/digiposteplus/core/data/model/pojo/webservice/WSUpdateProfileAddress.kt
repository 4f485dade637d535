/*
 * Address part of a profile update request, mapped by Gson to the additionalAddress, address, city
 * and postalCode JSON keys; any field may stay null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSUpdateProfileAddress(
    @SerializedName("additionalAddress")
    var additionalAddress: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("postalCode")
    var postalCode: String? = null,
)
