/*
 * One library picture entry: its file URI, its modification time in milliseconds and an optional
 * display name.
 */
package com.solvanor.digiposte.scanner.input.library.model

import android.net.Uri

data class LibraryPicture(val pictureFileUri: Uri, val modifiedDateInMs: Long, val displayName: String?) : LibraryItem
