/*
 * Builds the contact-picker list once, at construction. The given contacts are sorted and each is
 * wrapped in a ContactItemFlexibleItem that shares the same selection listener. All the rows are
 * handed to the adapter in a single updateDataSet call. Row taps reach the listener through each
 * row's own click handler, not through onItemClick.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.view.View
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactFullName
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ContactItemFlexibleAdapter(private val contacts: List<Contact>?,
                                 private val listener: ShareDocumentsContactHeaderFlexibleItem.ContactItemListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

    init {
        val items = arrayListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        // Contacts awaiting validation are sorted by e-mail, the others by full name
        contacts?.sortedBy { contact ->
            if (contact.getStatusEnum() == ContactStatus.WAITING_VALIDATION) {
                contact.email?.toLocaleLower()
            } else {
                contact.getContactFullName().toLocaleLower()
            }
        }?.forEach { contact ->
            logInfo(this, "Contact name ${contact.getContactFullName()}")
            items.add(ContactItemFlexibleItem(contact, listener))
        }

        // A null contacts list gives an empty data set.
        updateDataSet(items)
    }

    override fun onItemClick(view: View?, position: Int): Boolean {
        return false
    }

}
