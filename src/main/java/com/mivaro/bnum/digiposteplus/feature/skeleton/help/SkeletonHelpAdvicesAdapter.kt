/*
 * Supplies a fixed list of five skeleton rows, each inflating the advice item layout, and ignores
 * taps on them.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.help

import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SkeletonHelpAdvicesAdapter : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

    init {
        val flexibleItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        // The range 1 until 6 stops before 6, so i takes 1 to 5 and five rows are added.
        for (i in 1 until 6) {
            flexibleItems.add(SkeletonFlexibleItem(R.layout.skeleton_help_advice_item))
        }

        updateDataSet(flexibleItems)

    }

    /**
     * Returns false for every view and position, so a tap triggers nothing.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        return false
    }

}
