/*
 * Describes one scanned page: its original and enhanced image files, its crop quadrangle and
 * whether distortion correction applies. createPage gives both images a shared random prefix and
 * makes sure their folder exists. The constructor fields can be written to and rebuilt from a
 * Parcel.
 */
package com.solvanor.digiposte.scanner.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.geniusscansdk.core.FilterType
import com.geniusscansdk.core.Quadrangle
import java.io.File
import java.util.UUID

data class Page(
    val originalImage: Image,
    val enhancedImage: Image,
    var quadrangle: Quadrangle,
    val isDistortionCorrectionEnabled: Boolean = false
) : KParcelable {

    val enhancedImageName get() = enhancedImage.name

    /**
     * These body properties are outside the data-class equals and copy, and they are not written
     * to the Parcel, so a rebuilt Page starts with false and NONE.
     */
    var isProcessed = false
    var filterType = FilterType.NONE

    /**
     * Read order must match writeToParcel: original, enhanced, quadrangle, then the flag as 1 or
     * 0. A null parcelable read throws at the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Image>(Image::class.java.classLoader)!!,
        parcel.readParcelable<Image>(Image::class.java.classLoader)!!,
        parcel.readParcelable<Quadrangle>(Quadrangle::class.java.classLoader)!!,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originalImage, 0)
        parcel.writeParcelable(enhancedImage, 0)
        parcel.writeParcelable(quadrangle, 0)
        parcel.writeInt(if (isDistortionCorrectionEnabled) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
            override fun createFromParcel(source: Parcel): Page {
                return Page(source)
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }

        fun createPage(context: Context): Page {
            val transactionId = UUID.randomUUID().toString()

            // Both files share one random UUID prefix, as in "<uuid>original.jpg" and
            // "<uuid>enhanced.jpg", so each page gets its own pair of names.
            val originalImage = Image(transactionId + "original.jpg")

            val enhancedImage = Image(transactionId + "enhanced.jpg")

            // The parent of the image path is Image's tmp output folder. It is created here if
            // absent so that later writes have a folder to go to.
            val outputDir = File(originalImage.getFilePath(context)).parent

            val tmpDir = File(outputDir)

            if (!tmpDir.exists()) {
                tmpDir.mkdirs()
            }

            return Page(
                originalImage,
                enhancedImage,
                Quadrangle.createFullQuadrangle()
            )
        }
    }
}
