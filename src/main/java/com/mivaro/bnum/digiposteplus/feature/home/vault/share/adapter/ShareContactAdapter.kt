/*
 * Turns a contact list into adapter rows, one ShareContactFlexibleItem per contact, all sharing
 * one listener. When there is nothing to show, a single empty-state row with a help action takes
 * their place. setContacts stores the list and rebuilds every row at once, so the adapter always
 * mirrors the last list passed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item.ShareContactFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.IProfilShareContactListener

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ShareContactAdapter(
    private val listener: IProfilShareContactListener,
    private val helpListener: EmptyViewFlexibleItem.Listener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * Holds the last list given to setContacts; null is accepted and shown the same way as an
     * empty list.
     */
    private var contacts: List<Contact>? = null

    fun setContacts(contacts: List<Contact>?) {
        this.contacts = contacts
        updateItems()
    }

    private fun updateItems() {
        val items = ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        contacts?.forEach {
            items.add(ShareContactFlexibleItem(it, listener))
        }

        // The check is on the built items, so both null and an empty list take this path; for
        // example, setContacts(null) yields exactly one EmptyViewFlexibleItem whose help action
        // goes to helpListener.
        if (items.isEmpty()) {
            items.add(
                EmptyViewFlexibleItem(
                    R.string.profile_shares_contacts_empty,
                    R.drawable.illustration_share,
                    true,
                    R.string.profile_shares_contacts_empty_title,
                    R.string.profile_shares_links_empty_help,
                    helpListener
                )
            )
        }

        // The whole data set is replaced, so no row from a previous list survives.
        updateDataSet(items)
    }
}
