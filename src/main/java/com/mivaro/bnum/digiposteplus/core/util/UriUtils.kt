/*
 * Builds a UriData from a content URI by querying the content resolver and reading only the first
 * row. It takes display name, size, document id and a date wherever those columns exist and are
 * non-null. It then falls back to the URI's last path segment for the name and derives the
 * extension from the name.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.mivaro.bnum.digiposteplus.core.extension.formatNumericDate
import java.util.Date

object UriUtils {
    fun readUriData(context: Context, uri: Uri): UriData {
        var name: String = ""
        // These defaults stay when the query gives no cursor, no rows or lacks a column: the id
        // becomes the current time in milliseconds as text, and the size stays 0.
        var id: String = Date().time.toString()
        var size: Long = 0
        var date: String? = null

        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use { c ->
            val nameIndex: Int = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex: Int = c.getColumnIndex(OpenableColumns.SIZE)
            val idIndex: Int = c.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
            val dateIndexSec: Int = c.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
            val dateIndexMillis: Int = c.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)

            // getColumnIndex returns -1 for an absent column, so each read checks the index before
            // touching the cell.
            if (c.moveToFirst()) {
                if (nameIndex != -1 && !c.isNull(nameIndex))
                    name = c.getString(nameIndex)

                if (sizeIndex != -1 && !c.isNull(sizeIndex))
                    size = c.getLong(sizeIndex)

                if (idIndex != -1 && !c.isNull(idIndex))
                    id = c.getString(idIndex)

                // last_modified is in milliseconds, date_added in seconds
                if (dateIndexSec != -1 && !c.isNull(dateIndexSec))
                    date = Date().apply { time = c.getLong(dateIndexSec) }.formatNumericDate()
                else if (dateIndexMillis != -1 && !c.isNull(dateIndexMillis))
                    // This branch runs only when the first date column is absent or null; its
                    // value is multiplied by 1000, so 60 becomes 60000 before formatting.
                    date = Date().apply { time = c.getLong(dateIndexMillis) * 1000 }.formatNumericDate()
            }
        }
        // With no display name, a path such as /docs/report.pdf yields report.pdf.
        if (name.isEmpty() && uri.path?.isNotEmpty() == true) {
            name = uri.path ?: ""
            if (name.contains("/"))
                name = name.substring(name.lastIndexOf("/") + 1)
        }

        // The extension is the text after the last dot, so archive.tar.gz gives gz; a name without
        // a dot gives null.
        val extension: String? = if (name.contains(".")) name.substring(name.lastIndexOf(".") + 1) else null

        return UriData(
            id = id,
            name = name,
            extension = extension,
            size = size,
            date = date,
            uri = uri
        )
    }
}
