/*
 * Supplies a fixed list of three skeleton rows built from the frequently asked question item
 * layout, and ignores taps on them.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.help

import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SkeletonHelpFrequentlyAskedQuestionsAdapter : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

  init {
    val flexibleItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
    // 1 until 4 excludes 4, giving i = 1, 2, 3 and so three rows.
    for (i in 1 until 4) {
      flexibleItems.add(SkeletonFlexibleItem(R.layout.skeleton_help_frequently_asked_question_item))
    }

    // Runs in init, so the rows exist as soon as the adapter is constructed.
    updateDataSet(flexibleItems)

  }

  override fun onItemClick(view: View?, position: Int): Boolean {
    return false
  }

}
