/*
 * Adapter that fills itself with identical placeholder rows using the sender-category skeleton
 * layout as soon as it is constructed, so a list shows loading shapes without any data. Its click
 * handler returns false for every position.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.membership

import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SkeletonSenderCategoryAdapter : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

    init {
        val l = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        // 1..10 is inclusive, so this adds exactly ten placeholders.
        for (i in 1..10) {
            l.add(SkeletonFlexibleItem(R.layout.skeleton_item_sender_category))
        }

        updateDataSet(l)
    }

    override fun onItemClick(view: View, position: Int): Boolean {
        return false
    }
}
