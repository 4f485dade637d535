/*
 * Names one image file kept in a tmp folder inside the app's external documents directory, and
 * carries that name across a Parcel as a single string.
 */
package com.solvanor.digiposte.scanner.model

import android.content.Context
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Image(val name: String?) : KParcelable {

    fun getFilePath(context: Context): String {
        // The path is rebuilt from the context on each call, so only the name needs storing and
        // parcelling.
        return File(getTmpOutputDir(context), name).absolutePath
    }

    /**
     * Reads back the single string written by writeToParcel, so both sides must stay in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        private fun getDocumentsDir(context: Context): File? =
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        /**
         * Page.createPage resolves to this same folder through getFilePath and creates it if it is
         * missing.
         */
        fun getTmpOutputDir(context: Context): File = File(getDocumentsDir(context), "/tmp")

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image {
                return Image(source)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
