/*
 * Holds the editable fields of a contact form and passes them between Android components as a
 * Parcelable. It can start empty, be filled from a stored Contact, or be rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must write and read the same six values in the same
 * order: relationship ordinal, first name, last name, birthday, email and invitation flag.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType
import com.mivaro.bnum.digiposteplus.core.extension.android.readBoolean
import com.mivaro.bnum.digiposteplus.core.extension.android.writeBoolean

class ContactFormObject() : Parcelable {

        var contactRelationshipType: ContactRelationshipType? = null
        var firstName: String = ""
        var lastName: String = ""
        var birthdayDate: Long? = null
        var contactEmail: String? = null
        private var sendInvitationByEmail : Boolean = true

        constructor(parcel: Parcel) : this() {
                // -1 marks a null relationship type; any other value indexes
                // ContactRelationshipType.values(), so reordering that enum changes what a stored
                // ordinal means.
                val relationshipOrdinal = parcel.readInt()
                if (relationshipOrdinal == -1)
                        contactRelationshipType = null
                else
                        contactRelationshipType = ContactRelationshipType.values()[relationshipOrdinal]

                // A null string read back becomes "" so the names stay non-null.
                firstName = parcel.readString() ?: ""
                lastName = parcel.readString() ?: ""

                // Long.MIN_VALUE marks a missing birthday because a Parcel long can't be null;
                // writing null sends Long.MIN_VALUE, and reading it back yields null again.
                birthdayDate = parcel.readLong()
                if (birthdayDate == NO_BIRTHDAY_DATE)
                        birthdayDate = null
                contactEmail = parcel.readString()
                sendInvitationByEmail = parcel.readBoolean()
        }

        // Builds the form from an existing contact
        constructor(contact: Contact) : this() {
                // Null names keep the "" defaults rather than overwriting them.
                contact.firstName?.let { firstName = it }
                contact.lastName?.let { lastName = it }
                contact.dateOfBirth?.let { birthdayDate = it.time }
                contactEmail = contact.email
                contactRelationshipType = contact.relationshipTypeEnum
                // The invitation flag is on only when the contact has an email that is neither
                // null nor empty.
                sendInvitationByEmail = !(contact.email.isNullOrEmpty())
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (contactRelationshipType == null) parcel.writeInt(-1)
                else parcel.writeInt(contactRelationshipType!!.ordinal)

                parcel.writeString(firstName)
                parcel.writeString(lastName)

                if (birthdayDate == null)
                        parcel.writeLong(NO_BIRTHDAY_DATE)
                else
                        parcel.writeLong(birthdayDate!!)

                parcel.writeString(contactEmail)
                parcel.writeBoolean(sendInvitationByEmail)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                const val NO_BIRTHDAY_DATE: Long = Long.MIN_VALUE

                @JvmField
                val CREATOR = object : Parcelable.Creator<ContactFormObject> {
                        override fun createFromParcel(parcel: Parcel): ContactFormObject {
                                return ContactFormObject(parcel)
                        }

                        override fun newArray(size: Int): Array<ContactFormObject?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
