/*
 * Carries a string-to-string parameter map through Android parcels. writeToParcel writes the entry
 * count, then each key and value. The parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * Dynamic Form data
 *
 */
class DynamicFormData : Parcelable {

    var params = HashMap<String, String>()


    /* Public constructors */
    constructor(params: Map<String, String>) {
        // Expects a HashMap instance, since the cast throws for other map types; the given map is
        // kept as is.
        this.params = params as HashMap<String, String>
    }

    constructor(parcel: Parcel) {
        params = HashMap()
        val size = parcel.readInt()
        for (i in 0 until size) {
            // A null value is stored as an empty string, and an entry whose key reads as null is
            // not added.
            parcel.readString()?.let {
                params.put(it, parcel.readString() ?: "")
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(params.size)
        for (entry in params.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicFormData> {
            override fun createFromParcel(parcel: Parcel): DynamicFormData {
                return DynamicFormData(parcel)
            }

            override fun newArray(size: Int): Array<DynamicFormData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
