/*
 * Carries the metadata of a picked file (identifier, display name, extension, byte size, formatted
 * date and content URI) across process or bundle boundaries through Android's Parcel mechanism.
 * Fields are written in one fixed order, and the companion CREATOR reads them back in that same
 * order.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UriData(
    val id: String,
    var name: String,
    val extension: String?,
    val size: Long,
    val date: String?,
    val uri: Uri,
    var isHealth: Boolean = false
) : Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel, or values land in the
     * wrong properties. isHealth is stored as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(extension)
        parcel.writeLong(size)
        parcel.writeString(date)
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(if (isHealth) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UriData> = object : Parcelable.Creator<UriData> {
            override fun createFromParcel(parcel: Parcel): UriData {
                return UriData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable<Uri>(UriData::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UriData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
