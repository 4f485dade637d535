/*
 * Receives thumbnail taps with the tapped page and its zero-based position.
 */
package com.solvanor.digiposte.scanner.edition.adapters

import com.solvanor.digiposte.scanner.model.Page

interface OnThumbnailClickListener {
    fun onThumbnailClick(page: Page, position: Int)
}
