package com.solvanor.digiposte.scanner.model

import android.os.Parcelable

/**
 * Parcelable with a default describeContents implementation.
 */
interface KParcelable : Parcelable {
    /**
     * Returning 0 declares that no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0
}
