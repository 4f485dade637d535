package com.mivaro.bnum.digiposteplus.core.extension.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import androidx.appcompat.app.AppCompatDelegate
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum
import java.io.File
import java.util.Locale

fun String.toLocaleLower(): String = lowercase(Locale.getDefault())

fun String.wrapInBrackets(): String = "[$this]"

/** Tracking values are sent lower-case and bracketed, as the analytics slots take them. */
fun String.encodeForTracking(): String = toLocaleLower().wrapInBrackets()

fun String?.offerTypeLabel(): String = orEmpty().toLocaleLower()

/** The universe type's json value as the API's path segment and query value. */
fun String.formatPathSegment(): String = lowercase(Locale.ROOT)

fun String.toApiValue(): String = formatPathSegment()

fun String.toQueryValue(): String = formatPathSegment()

fun String.toWsFormat(): String = formatPathSegment()

/** The extension after the last dot, empty when there is none. */
fun String.getFileExtension(): String = substringAfterLast('.', "")

/** The first letter of the first two words, upper-case: "jean dupont" gives "JD". */
fun String.getInitials(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.first().uppercaseChar().toString() }

fun DarkModeEnum.toNightMode(): Int = when (this) {
    DarkModeEnum.DARK_MODE_YES -> AppCompatDelegate.MODE_NIGHT_YES
    DarkModeEnum.DARK_MODE_NO -> AppCompatDelegate.MODE_NIGHT_NO
    DarkModeEnum.DARK_MODE_AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
}

fun Parcel.writeBoolean(value: Boolean) = writeInt(if (value) 1 else 0)

fun Parcel.readBoolean(): Boolean = readInt() != 0

/** Total size in bytes of the files under this directory. */
fun File.getDirectorySize(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

fun File.isDirectoryEmpty(): Boolean = listFiles().isNullOrEmpty()

/** Opens the position in the maps application. */
fun Context.openLocationInMaps(latitude: Double, longitude: Double) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
}
