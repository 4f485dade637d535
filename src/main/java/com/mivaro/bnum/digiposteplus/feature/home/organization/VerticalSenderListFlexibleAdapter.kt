/*
 * Turns a raw list of senders or memberships into one row item per element and hands the rows to
 * the flexible adapter. The list is rebuilt whenever `data` or `configuration` is assigned, so
 * each row always carries the current configuration together with the list type and listener given
 * at construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class VerticalSenderListFlexibleAdapter(data: List<Any>? = null, private val type: AbstractSenderListFlexibleItem.TYPE = AbstractSenderListFlexibleItem.TYPE.MEMBERSHIP, private val senderListFlexibleItemListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener, configuration: WSContentsConfiguration? = null) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    /**
     * Held by each row so that `Membership` rows can mark senders that have news; assigning a new
     * value rebuilds every row.
     */
    var configuration: WSContentsConfiguration? = null
        set(value) {
            field = value
            updateItems()
        }

    var data: List<Any>? = null
        set(value) {
            field = value
            updateItems()
        }

    /**
     * Assignments here go through the setters, so the first rebuild runs while `data` is still
     * null and yields an empty list; only the rebuild after `data` is set produces the real rows.
     */
    init {
        this.configuration = configuration
        this.data = data
        updateItems()
    }
    private fun updateItems() {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = mutableListOf()
        // A null list gives an empty adapter; every element, whatever its class, becomes exactly
        // one row.
        this.data?.forEach { item ->
            items.add(VerticalSenderListFlexibleItem(item, type, senderListFlexibleItemListener, configuration))
        }
        updateDataSet(items)
    }
}
