/*
 * Parses display-mode strings by exact match against each constant's mode value.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

enum class DisplayMode(val mode: String) {
    IMAGE("IMAGE"),
    BORDER("BORDER"),
    BACKGROUND("BACKGROUND");

    companion object {
        fun fromValue(value: String): DisplayMode {
            for (e in values()) {
                if (e.mode == value) {
                    return e
                }
            }
            // Unknown or differently cased strings fall back to IMAGE.
            return IMAGE
        }
    }
}
