/*
 * The two layouts for sender search results: list or grid.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

enum class SenderDisplayMode {
    MODE_LIST,
    MODE_GRID
}
