/*
 * Turns the reminders list into one NewsReminderFlexibleItem per reminder and hands them to the
 * adapter, with every item sharing the same click listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class NewsReminderListFlexibleAdapter(val clickListener: NewsFlexibleAdapter.NewsClickListener) :
        AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    var reminders: List<ReminderVO>? = null
        set(value) {
            field = value
            // Each assignment rebuilds all items; assigning null or an empty list leaves the
            // adapter with no items.
            buildItems()
        }

    private fun buildItems() {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = mutableListOf()
        reminders?.forEach { items.add(NewsReminderFlexibleItem(it, clickListener)) }
        updateDataSet(items)
    }

}
