/*
 * Profile update payload combining siret and corporateName with a nested WSUpdateProfileAddress
 * under the "address" key, every field nullable.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSUpdateProfiledata(
    @SerializedName("siret")
    var siret: String? = null,

    @SerializedName("corporateName")
    var corporateName: String? = null,

    @SerializedName("address")
    var address: WSUpdateProfileAddress? = null,
)
