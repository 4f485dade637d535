/*
 * Offline download scopes; OfflineDownloadItemEvent picks its snackbar message by mode.
 */
package com.mivaro.bnum.digiposteplus.core.services.enums

enum class OfflineDownloadMode {
    FOLDER,
    DOCUMENT,
    MULTI_DOCUMENT,
    SILENT
}
