/*
 * Supplies a fixed set of six identical skeleton grid items as placeholder content for the
 * horizontal shortcuts row.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.vault

import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SkeletonShortcutItemFlexibleAdapter :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(),
    FlexibleAdapter.OnItemClickListener {

    init {
        updateDataSet(ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>().apply {
            // The range 1..6 is inclusive, so six placeholders are added; changing the upper bound
            // changes how many skeleton cells appear.
            for (i in 1..6) {
                add(SkeletonFlexibleItem(R.layout.skeleton_item_grid))
            }
        })
    }

    /**
     * Returning false tells FlexibleAdapter the click should not activate the item, so tapping a
     * placeholder changes nothing.
     */
    override fun onItemClick(view: View?, position: Int) = false

}
