/*
 * Lists what to do with a file once its download ends.
 */
package com.mivaro.bnum.digiposteplus.core.services.enums

enum class ActionAfterDownload {
    NONE,
    OPEN,
    SHARE,
    SHARE_MULTIPLE,
    PRINT,
    DISPLAY,
    SAVE
}
