/*
 * Turns a nullable list of sender news into one flexible item per entry and forwards visibility
 * changes to the listener. Assigning news rebuilds the whole data set, so adapter position N
 * always corresponds to news[N], which is what lets onVisibleItemsChanged index the list directly.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSExtendedSenderNews
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MembershipDetailsNewsAdapter(private val listener: MembershipDetailsNewsItemFlexibleItem.MembershipDetailsNewsItemListener)
    : AbsFlexibleAdapter <AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder> () {

    /**
     * Null or empty both produce an empty data set. Every assignment, even of the same list,
     * rebuilds and pushes all items again.
     */
    var news: List<WSExtendedSenderNews>? = null

        set(value) {
            field = value
            rebuildItems()
        }

    private fun rebuildItems() {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        news?.let { newsList ->
            newsList.forEach {
                items += MembershipDetailsNewsItemFlexibleItem(it, listener)
            }
        }

        // Replaces the current items wholesale. The order matches news, so positions keep lining
        // up with list indices.
        updateDataSet(items)
    }

    // Reports every news entry whose position became visible to the listener
    override fun onVisibleItemsChanged(positions: MutableList<Int>) {
        // A position is reported only while it still falls inside the current list. For example,
        // with 3 entries, position 3 is skipped, because the list may have been replaced after the
        // positions were computed.
        positions.forEach { position ->
           news?.let {
                val renewsList = news ?: return@let
                if(renewsList.size > position) {
                    listener.onNewsSelected(renewsList[position])
                }
           }

        }
    }

    override fun isScrollListenerEnabled(): Boolean {
        return true
    }
}
