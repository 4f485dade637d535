package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject

/**
 * POJO add address
 * Housing Object
 */
data class HousingFormObject(
        @SerializedName("country_code")
        var countryCode: String = "FR",
        @SerializedName("extended_address")
        var extendedAddress: String? = null,
        @SerializedName("housing_type")
        var housingType: String? = null,
        var label: String? = null,
        var locality: String? = null,
        @SerializedName("post_office_box")
        var postOfficeBox: String? = null,
        @SerializedName("postal_code")
        var postalCode: String? = null,
        @SerializedName("street_address")
        var streetAddress: String? = null,
        @SerializedName("sub_locality")
        var subLocality: String? = null
) : AUniverseItemFormObject()
