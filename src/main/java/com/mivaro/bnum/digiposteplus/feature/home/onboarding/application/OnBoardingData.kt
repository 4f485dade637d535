/*
 * Describes one onboarding page: its image, title, description, button background, label and text
 * colour as Android resource ids, plus whether the button advances to the next page. equals and
 * hashCode cover all seven fields, so two pages compare by content. Parcelable support lets pages
 * travel through bundles.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnBoardingData(@DrawableRes val imageResId: Int, @StringRes val title: Int, @StringRes val description: Int, @DrawableRes val buttonColor: Int?, @StringRes val button: Int,  @ColorRes val textColorBttn: Int, val goNext: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class.java != other::class.java) {
            return false
        }
        other as OnBoardingData
        return (imageResId == other.imageResId &&
                title == other.title &&
                description == other.description &&
                buttonColor == other.buttonColor &&
                button == other.button &&
                textColorBttn == other.textColorBttn &&
                goNext == other.goNext)
    }

    override fun hashCode(): Int {
        var result = imageResId
        result = 31 * result + title
        result = 31 * result + description
        // A null buttonColor contributes 0 to the hash, the same as a buttonColor of 0, even
        // though equals treats those two as different.
        result = 31 * result + (buttonColor?.hashCode() ?: 0)
        result = 31 * result + button
        result = 31 * result + textColorBttn
        result = 31 * result + (if (goNext) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OnBoardingData(imageResId=$imageResId, title=$title, description=$description, buttonColor=$buttonColor, button=$button, textColorBttn=$textColorBttn, goNext=$goNext)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResId)
        dest.writeInt(title)
        dest.writeInt(description)
       // The nullable buttonColor is written as a presence flag followed by the value only when
       // present. For example, null writes just 0, while 5 writes 1 and then 5.
       dest.writeInt(if (buttonColor != null){1} else {0})
        if (buttonColor != null) dest.writeInt(buttonColor)
        dest.writeInt(button)
        dest.writeInt(textColorBttn)
        // goNext is written as 1 or 0, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if (goNext) 1 else 0)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<OnBoardingData> {
        override fun createFromParcel(parcel: Parcel): OnBoardingData {
            return OnBoardingData(
                    imageResId = parcel.readInt(),
                    title = parcel.readInt(),
                    description = parcel.readInt(),
                    buttonColor = if(parcel.readInt() != 0) {parcel.readInt()} else {null},
                    button = parcel.readInt(),
                    textColorBttn = parcel.readInt(),
                    goNext = (parcel.readInt()) != 0
            )
        }

        override fun newArray(size: Int): Array<OnBoardingData?> {
            return arrayOfNulls(size)
        }
    }
}
