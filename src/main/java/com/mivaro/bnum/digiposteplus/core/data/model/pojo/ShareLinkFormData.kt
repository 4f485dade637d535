/*
 * Holds share-link form state and passes it between Android components as a Parcelable: a link
 * name, whether a security code is used, the code and its visibility, whether the link is
 * activated, and an end time in epoch milliseconds. Booleans are written and read through the
 * project's Parcel extensions, imported under aliases. The Parcel constructor reads the fields in
 * the same order writeToParcel writes them, and any mismatch would shift every later value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.mivaro.bnum.digiposteplus.core.extension.android.readBoolean as readParcelBoolean
import com.mivaro.bnum.digiposteplus.core.extension.android.writeBoolean as writeParcelBoolean
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourInWeek
import org.joda.time.DateTime

class ShareLinkFormData() : Parcelable {
    var name: String? = null
    var hasSecurityCode = false
    var securityCode: String? = null
    var securityCodeIsVisible = false
    var linkIsActivated = false
    /**
     * Defaults to the current time passed through roundToHalfHourInWeek and stored as epoch
     * milliseconds. The Parcel constructor overwrites this value after the initializer has already
     * run.
     */
    var shareEndDateTime: Long = DateTime().roundToHalfHourInWeek().millis

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        hasSecurityCode = parcel.readParcelBoolean()
        securityCode = parcel.readString()
        securityCodeIsVisible = parcel.readParcelBoolean()
        linkIsActivated = parcel.readParcelBoolean()
        shareEndDateTime = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelBoolean(hasSecurityCode)
        dest.writeString(securityCode)
        dest.writeParcelBoolean(securityCodeIsVisible)
        dest.writeParcelBoolean(linkIsActivated)
        dest.writeLong(shareEndDateTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareLinkFormData> = object : Parcelable.Creator<ShareLinkFormData> {

            override fun createFromParcel(parcel: Parcel): ShareLinkFormData = ShareLinkFormData(parcel)

            override fun newArray(size: Int): Array<ShareLinkFormData?> = arrayOfNulls(size)
        }
    }
}
