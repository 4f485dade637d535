/*
 * Describes one onboarding page as image, title, header and description resources plus three
 * button descriptions, the third optional, and parcels them as a flat run of ints.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingData(
    @DrawableRes val imageResId: Int,
    @StringRes val title: Int,
    @StringRes val header: Int,
    @StringRes val description: Int,
    val onBoardingPrimBtn: OnboardingBtn,
    val onBoardingSecndBtn: OnboardingBtn,
    val onBoardingTerBtn: OnboardingBtn?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageResId)
        out.writeInt(title)
        out.writeInt(header)
        out.writeInt(description)
        // Buttons are written inline through their own writeToParcel, with no class name, so the
        // reader must call OnboardingBtn.CREATOR directly at the same positions.
        onBoardingPrimBtn.writeToParcel(out, flags)
        onBoardingSecndBtn.writeToParcel(out, flags)
        // Only the tertiary button gets a whole-button presence flag; the two required ones are
        // written bare.
        onBoardingTerBtn?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingData> =
            object : Parcelable.Creator<OnboardingData> {
                // Fields are read in the exact order writeToParcel wrote them; for the tertiary
                // button the flag comes first, and a 0 skips the button read entirely.
                override fun createFromParcel(parcel: Parcel) = OnboardingData(
                    imageResId = parcel.readInt(),
                    title = parcel.readInt(),
                    header = parcel.readInt(),
                    description = parcel.readInt(),
                    onBoardingPrimBtn = OnboardingBtn.CREATOR.createFromParcel(parcel),
                    onBoardingSecndBtn = OnboardingBtn.CREATOR.createFromParcel(parcel),
                    onBoardingTerBtn = if (parcel.readInt() == 0) null else OnboardingBtn.CREATOR.createFromParcel(parcel),
                )
                override fun newArray(size: Int): Array<OnboardingData?> = arrayOfNulls(size)
            }
    }
}
