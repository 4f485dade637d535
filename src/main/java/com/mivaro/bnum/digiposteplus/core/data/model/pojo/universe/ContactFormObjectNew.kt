package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import java.util.Date

/**
 * The form object of a contact
 */
data class ContactFormObjectNew(
    @SerializedName("relationship_type") var contactRelationshipType: ContactRelationshipType? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("date_of_birth") var birthDate: Date? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null
) : AUniverseItemFormObject()
