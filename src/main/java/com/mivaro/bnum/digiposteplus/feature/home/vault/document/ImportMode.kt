/*
 * Enumerates two import modes, SCANNER and GALLERY.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

enum class ImportMode {
    SCANNER, GALLERY
}
