/*
 * Carries share-by-contact form state between Android components as a Parcelable: a single email,
 * a list of emails and the selected contact emails. CREATOR is the static hook Android calls to
 * rebuild an instance; it goes through the Parcel constructor, which must read the fields in the
 * exact order writeToParcel writes them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.os.Parcel
import android.os.Parcelable

class ShareContactFormData() : Parcelable {
    var email: String? = null
    var emails: List<String> = ArrayList()
    var selectedContactEmails: List<String> = ArrayList()

    constructor(parcel: Parcel) : this() {
        email = parcel.readString()
        // readStringList clears and fills the list passed to it, so it writes into the ArrayList
        // created by the field initializer rather than assigning a new one.
        parcel.readStringList(emails)
        parcel.readStringList(selectedContactEmails)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeStringList(emails)
        dest.writeStringList(selectedContactEmails)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContactFormData> = object : Parcelable.Creator<ShareContactFormData> {

            override fun createFromParcel(parcel: Parcel): ShareContactFormData =
                    ShareContactFormData(parcel)

            override fun newArray(size: Int): Array<ShareContactFormData?> = arrayOfNulls(size)
        }
    }
}
