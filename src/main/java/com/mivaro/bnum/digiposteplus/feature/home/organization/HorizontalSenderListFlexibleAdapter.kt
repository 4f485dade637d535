/*
 * Wraps each element of data in a HorizontalSenderListFlexibleItem that shares the adapter's type,
 * listener and configuration, then hands the list to updateDataSet. Assigning either data or
 * configuration rebuilds every item.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class HorizontalSenderListFlexibleAdapter(data: List<Any>? = null, private val type: AbstractSenderListFlexibleItem.TYPE =
   AbstractSenderListFlexibleItem.TYPE.MEMBERSHIP, private val listener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
   configuration: WSContentsConfiguration? = null) :
  AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>()  {

  var data: List<Any>? = null
  set(value){
    field = value
    rebuildItems()
  }

  var configuration: WSContentsConfiguration? = null
  set(value) {
    field = value
    rebuildItems()
  }

  /**
   * Configuration is assigned before data so items built by the data setter already see it; each
   * setter rebuilds, and rebuildItems then runs once more.
   */
  init {
    this.configuration = configuration
    this.data = data
    rebuildItems()
  }

  private fun rebuildItems() {
    val flexibleItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
    // Null data yields an empty list, so updateDataSet receives no items.
    data?.forEach {x ->
      flexibleItems.add(HorizontalSenderListFlexibleItem(x, type, listener, configuration))
    }
    updateDataSet(flexibleItems)
  }
}
