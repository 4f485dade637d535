/*
 * Two scan output formats, each carrying a label equal to its constant name.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

enum class ScanFileFormat(val label: String) {
    PDF("PDF"),
    JPEG("JPEG")
}
