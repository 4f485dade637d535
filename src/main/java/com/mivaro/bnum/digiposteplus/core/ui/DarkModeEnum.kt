/*
 * Converts stored integer dark-mode settings to enum constants and back.
 */
package com.mivaro.bnum.digiposteplus.core.ui

enum class DarkModeEnum(private val value: Int) {
    DARK_MODE_AUTO(0),
    DARK_MODE_YES(1),
    DARK_MODE_NO(2);

    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(integer: Int?): DarkModeEnum {
            // Null, or any unmatched integer such as 5, falls back to DARK_MODE_AUTO.
            val dme = values().firstOrNull { integer == it.getValue() }
            return dme ?: DARK_MODE_AUTO
        }
    }
}
