/*
 * Lists the three outcomes a download can have: fully downloaded, partly failed or failed.
 */
package com.mivaro.bnum.digiposteplus.core.helper

enum class DownloadStatus {
    DOWNLOADED,
    PARTIAL_ERROR,
    ERROR
}
