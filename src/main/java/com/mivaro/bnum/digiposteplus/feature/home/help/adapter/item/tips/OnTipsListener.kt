package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip

/**
 * Provide click listener for [TipsFlexibleItem] and [TipsFlexibleItem.ViewHolder]
 *
 * @see [TipsAdapter]
 * @see [TipsFlexibleItem]
 */
interface OnTipsListener {

    /**
     * This function is triggered when any [TipsFlexibleItem]'s view is visible.
     * @param tip the [HelpTip] allowing the [TipsFlexibleItem] displays its
     * information
     */
    fun onTipSelected(tip: HelpTip)

    /**
     * This function is triggered when any [TipsFlexibleItem]'s
     * view is clicked.
     */
    fun onTipClick(tip: HelpTip)
}
