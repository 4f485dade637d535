/*
 * Carries a contact to the web service as JSON, built either from a filled contact form or from an
 * email address alone. The form constructor turns empty or sentinel inputs into nulls so that
 * those keys carry no value. Gson maps each field to its @SerializedName key, and email, which has
 * none, to "email".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ContactFormObject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class WSContact {
    @SerializedName("id")
    private var identifier: String? = null

    @SerializedName("share_id")
    private var shareId: String? = null

    @SerializedName("first_name")
    private val firstName: String

    @SerializedName("last_name")
    private val lastName: String

    @SerializedName("date_of_birth")
    private var dateOfBirth: String? = null
    private var email: String? = null

    @SerializedName("relationship_type")
    private var relationshipType: String? = null

    constructor(contact: ContactFormObject) {
        firstName = contact.firstName
        lastName = contact.lastName
        val contactTimeStamp = contact.birthdayDate
        dateOfBirth = if (contactTimeStamp == null) null else {
            val contactMilliSeconds: Long = contactTimeStamp.toLong()
            // Long.MIN_VALUE marks an unset birthday and becomes null. Any other value is read as
            // epoch milliseconds in the default time zone and printed as yyyy-MM-dd; for example,
            // 0 in UTC gives 1970-01-01.
            if (contactMilliSeconds == Long.MIN_VALUE) null else DateTime(contactMilliSeconds).toString(DATE_FORMATTER_SERVER)
        }
        val refEmail = contact.contactEmail
        email = if (refEmail.isNullOrEmpty()) null else contact.contactEmail
        val contactRelationShip = contact.contactRelationshipType
        if (contactRelationShip != null) {
            // When the form has no relationship, relationshipType stays null.
            relationshipType = contactRelationShip.getJsonValue()
        }
    }

    /**
     * Builds a contact known only by email, with "Contact" as both names, no birth date and the
     * OTHER relationship.
     */
    constructor(email: String) {
        firstName = CONTACT_DEFAULT_NAME
        lastName = CONTACT_DEFAULT_NAME
        this.dateOfBirth = null
        this.email = email
        this.relationshipType = ContactRelationshipType.OTHER.getJsonValue()
    }

    companion object {
        const val CONTACT_DEFAULT_NAME = "Contact"
        val DATE_FORMATTER_SERVER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    }
}
