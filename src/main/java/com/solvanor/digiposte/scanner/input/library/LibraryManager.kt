/*
 * Builds the library list from MediaStore images. queryPictures reads the id, date added and
 * display name of each image, newest first, and turns each row into a LibraryPicture with a
 * content URI and a millisecond timestamp. groupBySection walks that list and inserts a
 * LibrarySection each time the local date changes. Each header is titled today, yesterday, or a
 * medium-style date. today and yesterday are fixed when the manager is built.
 */
package com.solvanor.digiposte.scanner.input.library

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore.Images.Media
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.input.library.model.LibraryItem
import com.solvanor.digiposte.scanner.input.library.model.LibraryPicture
import com.solvanor.digiposte.scanner.input.library.model.LibrarySection
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale

class LibraryManager(private val context: Context) {

    /**
     * Uses the first locale of the configuration. API N and later keep a list of locales, while
     * older versions have a single one.
     */
    private val locale: Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        context.resources.configuration.locale
    }

    private val today = LocalDate()
    private val yesterday = today.minusDays(1)
    private val dateFormatter: DateTimeFormatter


    init {
        // Style "M-" means a medium date with no time part, in the pattern this locale uses.
        val pattern = DateTimeFormat.patternForStyle("M-", locale)
        dateFormatter = DateTimeFormat.forPattern(pattern)
    }

    private fun formatSectionTitle(date: LocalDate): String {
        val title: String
        // LocalDate equality compares calendar days, so the time of day does not matter.
        if (date == today) {
            title = context.getString(R.string.library_today)
        } else if (date == yesterday) {
            title = context.getString(R.string.library_yesterday)
        } else {
            title = dateFormatter.print(date)
        }
        return title
    }

    private fun queryPictures(context: Context, uri: Uri): Array<LibraryItem> {
        val projection = arrayOf(
                Media._ID,
                Media.DATE_ADDED,
                Media.DISPLAY_NAME)


        // A null selection returns all rows. DATE_ADDED DESC puts the newest first, and
        // groupBySection depends on that order.
        val cursor = context.contentResolver.query(uri, projection, null, null, "${Media.DATE_ADDED} DESC")

        // A null cursor counts as zero rows, so the result is an empty array.
        val cursorCount = cursor?.count ?: 0
        val libraryItemsList = ArrayList<LibraryItem>(cursorCount)

        cursor?.let {
            val idColumn = it.getColumnIndex(Media._ID)
            val dateColumn = it.getColumnIndex(Media.DATE_ADDED)
            val displayNameColumn = it.getColumnIndex(Media.DISPLAY_NAME)

            // When the count is 0, the range 0..-1 is empty and the loop does not run.
            for (i in 0..(cursorCount - 1)) {
                cursor.moveToPosition(i)
                val id = cursor.getLong(idColumn)
                val date = cursor.getLong(dateColumn)
                val displayName = cursor.getString(displayNameColumn)

                // Adding the row id gives a per-image URI. For example, id 42 becomes
                // .../images/media/42.
                val contentUri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id)
                // DATE_ADDED is in seconds
                libraryItemsList.add(LibraryPicture(contentUri, date * 1000, displayName))
            }
        }
        cursor?.close()
        return libraryItemsList.toTypedArray<LibraryItem>()
    }

    private fun groupBySection(libraryPictures: Array<LibraryItem>): Array<LibraryItem> {
        // An empty list is returned as it is, with no headers.
        if (libraryPictures.size == 0) {
            return libraryPictures
        }

        // The loop starts from the day of instant 0, so the first picture opens a section. A
        // picture dated on that same day would get no header.
        var currentDate = LocalDate(0L)

        val libraryItemsList = ArrayList<LibraryItem>(1)

        for (i in libraryPictures.indices) {

            // The input must contain only pictures, or this cast throws.
            val libraryPicture = libraryPictures[i] as LibraryPicture

            // Milliseconds become a calendar day in the default time zone. For example, 1700000000
            // s × 1000 falls on one local day.
            val pictureDate = LocalDate(libraryPicture.modifiedDateInMs)

            // Because the input is sorted newest first, each day forms one run and gets exactly
            // one header. Unsorted input would repeat headers for the same day.
            if (pictureDate != currentDate) {
                val section = LibrarySection(formatSectionTitle(pictureDate))
                libraryItemsList.add(section)
                currentDate = pictureDate
            }

            libraryItemsList.add(libraryPictures[i])
        }
        return libraryItemsList.toTypedArray<LibraryItem>()
    }

    fun loadLibraryItems(): Array<LibraryItem> {
        // The query and grouping run on the caller's thread.
        return groupBySection(queryPictures(this.context, Media.EXTERNAL_CONTENT_URI))
    }
}
