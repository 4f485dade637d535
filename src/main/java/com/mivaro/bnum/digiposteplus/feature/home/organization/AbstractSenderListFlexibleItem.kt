/*
 * Groups the types shared by sender-list items: TYPE marks which kind of entry an item represents,
 * and SenderListFlexibleItemListener carries the three callbacks an item reports to its host. The
 * class adds no members of its own to AbstractFlexibleItem.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

abstract class AbstractSenderListFlexibleItem : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    enum class TYPE {
        SUGGESTED_SENDER,
        RESULT_SENDER,
        MEMBERSHIP
    }

    interface SenderListFlexibleItemListener {
        fun onSuggestedSendersClicked()
        fun onMembershipClicked(membership: Membership)
        fun onSenderSelected(sender: Sender, selected: Boolean)
    }
}
