/*
 * Holds the resource ids and flags for one onboarding page and implements Parcelable by hand so a
 * page can be passed between components. writeToParcel and CREATOR must keep the same field order,
 * because the parcel stores values with no names. The nullable button colour uses a presence flag,
 * and the boolean is stored as an int.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingData(
    val imageResId: Int,
    val title: Int,
    val description: Int,
    val buttonColor: Int?,
    val button: Int,
    val textColorBttn: Int,
    val goNext: Boolean = false
) : Parcelable {
    /**
     * No file descriptors are written, so the result is 0.
     */
    override fun describeContents(): Int  = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(imageResId)
        writeInt(title)
        writeInt(description)
        // Presence flag first, then the value when there is one
        buttonColor?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeInt(button)
        writeInt(textColorBttn)
        // Any nonzero value reads back as true in createFromParcel.
        writeInt(if (goNext) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingData> = object : Parcelable.Creator<OnBoardingData> {
            override fun createFromParcel(parcel: Parcel): OnBoardingData = with(parcel) {
                // The reads follow the exact write order of writeToParcel, including the
                // conditional second read for buttonColor.
                return OnBoardingData(
                    imageResId = readInt(),
                    title = readInt(),
                    description = readInt(),
                    buttonColor = if (readInt() == 0) null else readInt(),
                    button = readInt(),
                    textColorBttn = readInt(),
                    goNext = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OnBoardingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
