/*
 * Holds one onboarding button's text resource and optional background and text colours, with
 * hand-written Parcelable support that OnboardingData reuses.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class OnboardingBtn(
    val btnColor: Int?,
    @StringRes val btnText: Int,
    @ColorRes val btnTextColor: Int?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is a presence flag, 1 or 0, followed by the value only when present;
        // btnColor null, btnText 7, btnTextColor 3 writes 0, 7, 1, 3.
        btnColor?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        out.writeInt(btnText)
        btnTextColor?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingBtn> =
            object : Parcelable.Creator<OnboardingBtn> {
                // Named arguments are evaluated in written order, so this list must keep the write
                // order above.
                override fun createFromParcel(parcel: Parcel) = OnboardingBtn(
                    btnColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    btnText = parcel.readInt(),
                    btnTextColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
                override fun newArray(size: Int): Array<OnboardingBtn?> = arrayOfNulls(size)
            }
    }
}
