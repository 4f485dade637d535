/*
 * Enumerates the two vault item kinds: FOLDER and DOCUMENT.
 */
package com.mivaro.bnum.digiposteplus.feature.home

enum class VaultItemType {
    FOLDER, DOCUMENT
}
