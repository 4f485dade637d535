/*
 * Gson-mapped profile made of siret, corporateName and a nested ProfileAddress parsed from the
 * JSON "address" object; every field is nullable and defaults to null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ProfileData(
        @SerializedName("siret")
        var siret: String? = null,
        @SerializedName("corporateName")
        var corporateName: String? = null,
        @SerializedName("address")
        var address: ProfileAddress? = null)
