/*
 * Turns a list of help advices into flexible items for the advices list. The first advice becomes
 * a MostRecentAdviceFlexibleItem header, each later one becomes an AdviceFlexibleItem, and all of
 * them share the same HelpAdapterListener. setAdvices stores the list and rebuilds the items at
 * once.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.advices

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class AdvicesAdapter(
    private val helpAdapterListener: HelpAdapterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    private var advices: List<HelpAdvices>? = null

    fun setAdvices(advices: List<HelpAdvices>?) {
        this.advices = advices
        buildItems()
    }

    /**
     * A null or empty list yields no items, so updateDataSet leaves the adapter empty. A
     * one-element list gives only the header, and three advices give a header plus two rows.
     */
    fun buildItems() {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        // The first (most recent) advice is shown as a header item
        advices?.forEachIndexed { index, item ->
            if (index == 0) {
                items.add(MostRecentAdviceFlexibleItem(item, helpAdapterListener))
            } else {
                items.add(AdviceFlexibleItem(item, helpAdapterListener))
            }
        }

        updateDataSet(items)
    }
}
