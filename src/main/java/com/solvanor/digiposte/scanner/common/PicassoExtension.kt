/*
 * Removes a page's enhanced and original files from Picasso's cache so they load fresh after being
 * rewritten; a null page does nothing.
 */
package com.solvanor.digiposte.scanner.common

import android.content.Context

import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Picasso

import java.io.File

/**
 * Invalidate file in Picasso cache
 */
fun Picasso.invalidatePageFiles(context: Context, page: Page?) {
    page?.let {
        val enhancedFile = File(page.enhancedImage.getFilePath(context))
        val originalFile = File(page.originalImage.getFilePath(context))
        invalidate(enhancedFile)
        invalidate(originalFile)
    }
}
