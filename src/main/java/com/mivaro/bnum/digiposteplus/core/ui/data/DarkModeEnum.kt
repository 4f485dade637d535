/*
 * Maps stored integer codes to dark-mode settings; fromCode returns DARK_MODE_AUTO for a null or
 * unknown code.
 */
package com.mivaro.bnum.digiposteplus.core.ui.data

enum class DarkModeEnum(val code: Int) {
    DARK_MODE_AUTO(0), // Default
    DARK_MODE_YES(1),
    DARK_MODE_NO(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?) = values().firstOrNull { code?.let { c -> it.code == c } == true }
            ?: DARK_MODE_AUTO
    }
}
