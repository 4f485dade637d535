/*
 * Describes one row for DocumentInfoAdapter: icon, text, click action, optional tooltip, and the
 * underline flag.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import androidx.annotation.DrawableRes

data class InfoDataHolder(
    @DrawableRes val iconRes: Int,
    val text: CharSequence,
    val doAction: () -> Unit,
    val tooltipTitle: String? = null,
    val tooltipMessage: String? = null,
    val underlineText: Boolean = false,
)
