/*
 * Supplies a fixed list of six skeleton rows using the procedure item layout, and ignores taps on
 * them.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.help

import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SkeletonHelpProceduresAdapter : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

  init {
    val flexibleItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
    // 1 until 7 stops before 7, so i runs 1 to 6 and six rows are added.
    for (i in 1 until 7) {
      flexibleItems.add(SkeletonFlexibleItem(R.layout.skeleton_help_procedure_item))
    }

    updateDataSet(flexibleItems)

  }

  /**
   * Always returns false; a click at any position does nothing here.
   */
  override fun onItemClick(view: View?, position: Int): Boolean {
    return false
  }

}
