package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
// Aliased so the project's extensions are used instead of Parcel's own members of the same name
import com.mivaro.bnum.digiposteplus.core.extension.android.readBoolean as readParcelBoolean
import com.mivaro.bnum.digiposteplus.core.extension.android.writeBoolean as writeParcelBoolean

/**
 * Subclasses use the protected helpers to carry these three photo fields with their own parcel
 * data.
 */
abstract class AbstractUniverseItemFormObject : AUniverseItemFormObject(), Parcelable {
    private var photoUri: Uri? = null
    private var hasPhotoChanged: Boolean = false
    private var tempPhotoPathUri: Uri? = null

    /**
     * Method to read element of parent in parcelable
     * @param parcel Parcel
     */
    protected fun readParentDataFromParcel(parcel: Parcel) {
        // Read order must match the write order: boolean, photo URI, then temp photo URI.
        hasPhotoChanged = parcel.readParcelBoolean()
        photoUri = parcel.readParcelable(Uri::class.java.classLoader)
        tempPhotoPathUri = parcel.readParcelable(Uri::class.java.classLoader)
    }

    /**
     * Convenience method to write the data from a parent in a parcelable
     * @param dest Parcel
     * @param flags Int
     */
    protected fun writeParentDataToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelBoolean(hasPhotoChanged)
        dest.writeParcelable(photoUri, flags)
        dest.writeParcelable(tempPhotoPathUri, flags)
    }

    /**
     * Writes the same three fields in the same order as writeParentDataToParcel; a null dest
     * writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeParcelBoolean(hasPhotoChanged)
        dest?.writeParcelable(photoUri, flags)
        dest?.writeParcelable(tempPhotoPathUri, flags)
    }

}
