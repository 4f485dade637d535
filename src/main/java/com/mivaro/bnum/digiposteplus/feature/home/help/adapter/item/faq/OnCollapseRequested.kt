/*
 * Callback through which a tapped FAQ question reports its card and whether the answer is now
 * shown.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.faq

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard

interface OnCollapseRequested {
    fun onCollapseChanged(card: HelpCard, isExpanded: Boolean)
}
