/*
 * Adapter that wraps each UniverseItem of the given list in a UniverseItemFlexibleItem, all
 * sharing one listener, and loads them at construction in list order. An empty list yields an
 * empty adapter. The items are copied into a new list in init, so later changes to the passed list
 * do not reach the adapter unless its data set is updated again.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class CategoryUniverseItemFlexibleAdapter(
        private val items: List<UniverseItem>,
        private val listener: UniverseItemListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    interface UniverseItemListener {

        fun onUniverseItemSelected(itemId: String)
    }

    init {

        val l = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        for (item in items) {
            l.add(UniverseItemFlexibleItem(item, listener))
        }

        updateDataSet(l)
    }

}
