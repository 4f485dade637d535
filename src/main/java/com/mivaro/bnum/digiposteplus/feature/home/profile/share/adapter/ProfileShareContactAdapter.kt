/*
 * Turns a nullable contact list into flexible-adapter rows, one per contact, each given the same
 * listener. setContacts stores the list and rebuilds every row, so callers must pass the full
 * current list rather than changes. A null or empty list produces a single placeholder row
 * instead.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item.ProfileShareContactFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts.IProfilShareContactListener
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Adapter to construct UniverseContact items to display in lists
 *
 * @see AbsFlexibleAdapter
 */
class ProfileShareContactAdapter(
private val listener: IProfilShareContactListener
) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    // List of contacts to display
    private var contacts: List<UniverseContact>? =
        null

    /**
     * (Re)-Constructs list's items
     */
    private fun updateItems() {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> =
            ArrayList()
        if (this.contacts != null) {
            for (contact in this.contacts!!) {
                items.add(ProfileShareContactFlexibleItem(contact, listener))
            }
        }
        // Example: setContacts(null) and setContacts(emptyList()) both leave items empty at this
        // point. The adapter then shows exactly one empty-folder row with the no-contacts message.
        if (items.isEmpty()) {
            // If list is empty, display empty item.
            items.add(
                EmptyViewFlexibleItem(
                    R.string.profile_shares_contacts_empty,
                    R.drawable.img_empty_folder
                )
            )
        }
        // The whole data set is replaced with the rebuilt list, including the placeholder row when
        // there is one.
        updateDataSet(items)
    }

    /**
     * Sets adapter's contacts list
     *
     * @param contacts list of contacts
     */
    fun setContacts(contacts: List<UniverseContact>?) {
        this.contacts = contacts
        updateItems()
    }

}
