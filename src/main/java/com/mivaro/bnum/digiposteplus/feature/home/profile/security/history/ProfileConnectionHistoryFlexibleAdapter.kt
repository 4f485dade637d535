/*
 * Adapter that turns a list of connection history entries into the rows of the screen's recycler
 * view. showEntries rebuilds the whole item list on every call: an explanation header, then a list
 * title, then one row per entry in input order. It then hands that list to updateDataSet.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TitleDescriptionHeaderFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ProfileConnectionHistoryFlexibleAdapter :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    fun showEntries(connectionHistoryEntries: List<ConnectionHistoryEntry>) {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        items += TitleDescriptionHeaderFlexibleItem(
            R.string.profile_security_connection_history_title_explanation,
            R.string.profile_security_connection_history_explanation
        )

        items += ProfileConnectionHistoryFlexibleHeaderListConnection(R.string.profile_security_connection_history_list)

        // With an empty entry list, the two header rows are still shown.
        connectionHistoryEntries.forEach {
            items += ProfileConnectionHistoryFlexibleItemConnection(it)
        }

        // Passes the complete new list, replacing whatever the adapter showed before.
        this.updateDataSet(items)
    }
}
