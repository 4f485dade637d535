package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.TipsUtil

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Set of [TipsFlexibleItem].
 * Make sure to provide [OnTipsListener] to receive all click/view events.
 */
class TipsAdapter(
    private val onTipsListener: OnTipsListener,
    private val tipsPage: TipsUtil.TipsCardPage
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    /**
     * Set/update the tips list; setting it rebuilds the items
     */
    var tips: List<HelpTip>? = null
        set(value) {
            // Any assignment, including the same list again, rebuilds every item.
            field = value
            updateItems()
        }

    private fun updateItems() {
        val flexibleItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        // A null list gives an empty data set, so assigning null clears the adapter.
        tips?.map { TipsFlexibleItem(it, onTipsListener, tipsPage) }?.let {
            flexibleItems.addAll(it)
        }
        updateDataSet(flexibleItems)
    }

    /**
     * Reports each visible tip to [OnTipsListener.onTipSelected].
     */
    override fun onVisibleItemsChanged(visibleItems: MutableList<Int>) {
        // Positions index straight into tips, which holds because updateItems builds one item per
        // tip in the same order.
        visibleItems.forEach {
            tips?.let { topics ->
                // skip positions that are outside the current list
                if (topics.size > it)
                    onTipsListener.onTipSelected(topics[it])
            }
        }
    }

    override fun isScrollListenerEnabled(): Boolean = true
}
