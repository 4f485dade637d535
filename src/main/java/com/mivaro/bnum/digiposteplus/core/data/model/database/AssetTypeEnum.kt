/*
 * Maps a stored string to its asset type; getType returns null for null or unmatched strings.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database

enum class AssetTypeEnum(val value: String) {
    CATEGORY("CATEGORY");
    companion object {
        @JvmStatic
        fun getType(value: String?): AssetTypeEnum? {
            return values().firstOrNull { it.value == value }
        }
    }
}
