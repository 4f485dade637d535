package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject

/**
 * The form object of a health item
 */
data class HealthFormObject(
    var civility: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("pro_type") var proType: String? = null,
    var address: String? = null,
    @SerializedName("web_site") var website: String? = null,
    var mail: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("appointment_link") var appointmentLink: String? = null,
    @SerializedName("regular_doctor") var regularDoctor: Boolean? = null,
    var name: String? = null,
    var photo: Boolean? = null,
    @SerializedName("item_type") var itemType: String? = null
) : AUniverseItemFormObject()
