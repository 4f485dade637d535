/*
 * Gson model of a contact. Gson fills each property from the JSON key named in its
 * @SerializedName, along with the members this class inherits.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A contact as the contacts endpoints return it; merged into Contact by ContactDAO.
 */
class WSMembershipContact : WSMembershipItem() {
    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("date_of_birth")
    var dateOfBirth: Date? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    /**
     * Only a flag; it stays false when the key is missing from the JSON.
     */
    @SerializedName("photo")
    var photo: Boolean = false

    @SerializedName("relationship_type")
    var relationshipType: String? = null

    @SerializedName("share_id")
    var shareId: String? = null

    @SerializedName("status")
    var status: String? = null
}
