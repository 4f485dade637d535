/*
 * Holds the membership and sender lists that callers set and derives a list of suggested senders
 * from them. Subclasses implement buildItems to turn these lists into flexible items. The setters
 * only store references and do not call buildItems.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

abstract class AbsMembershipsSendersFlexibleAdapter : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
  private var memberships:List<Membership>? = null
  private var senders:List<Sender>? = null

    fun getMemberships(): List<Membership>? {
        return memberships
    }

    // Senders without a membership yet; only offered when fewer than 3 memberships exist (unless forced)
    // and at least 3 such senders remain.
    fun getSuggestedSendersList(force: Boolean = false): MutableList<Sender>?
     {
        // Example: 5 senders and 2 memberships pointing at two of them leave 3, which is returned;
        // with 3 memberships and force false, null is returned without filtering.
        if(force || (memberships?.size ?: 0) < 3) {
            // If senders is null the method returns null on every path, either inside the loop or
            // at the size check.
            var suggestedList = this.senders?.toMutableList()
            this.memberships?.forEach { membership ->
                if(suggestedList == null){
                    return null
                }
                // Each pass builds a new list, dropping every sender whose pid equals this
                // membership's sender pid, so duplicate senders are all removed.
                suggestedList = suggestedList!!.filter { sender -> sender.pid != membership.sender?.pid }.toMutableList()
            }
            if((suggestedList?.size ?: 0) >= 3) {
                return suggestedList
            }
        }
        return null
    }

    fun setMemberships(memberships: List<Membership>?) {
        this.memberships = memberships
    }

    abstract fun buildItems()

    fun setSenders(senders: List<Sender>?) {
        this.senders = senders
    }
}
