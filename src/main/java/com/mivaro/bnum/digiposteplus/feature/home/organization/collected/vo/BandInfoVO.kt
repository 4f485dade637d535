/*
 * Holds the HTML text, the colour and icon resource ids, and an optional title for one information
 * band.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class BandInfoVO(
    val infoHtmlText: String,
    @ColorRes val iconBackgroundColorResId: Int,
    @ColorRes val infoBackgroundColorResId: Int,
    @DrawableRes val iconResId: Int,
    val title: String? = null
)
