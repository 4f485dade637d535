/*
 * Builds a Gson payload from a UniverseHousing by copying its address fields, adding a fixed
 * country code and composing a one-line label.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing

class WSHousing(housing: UniverseHousing) {

    @field:SerializedName("country_code")
    var countryCode: String = "FR"

    var label: String = ""

    @field:SerializedName("street_address")
    var streetAddress: String? = housing.streetAddress

    @field:SerializedName("extended_address")
    var extendedAddress: String? = housing.extendedAddress

    @field:SerializedName("housing_type")
    var housingType: String? = housing.housingType

    var locality: String? = housing.locality

    @field:SerializedName("postal_code")
    var postalCode: String? = housing.postalCode

    /**
     * Runs after the property initializers above, so the label uses the copied values: "1 rue A",
     * "75001" and "Paris" give "1 rue A 75001 Paris " with a trailing space.
     */
    init {
        label = "${streetAddress} ${postalCode} ${locality} "
    }

}
