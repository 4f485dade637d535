/*
 * Recycler item for one connection history entry. It shows a device icon, an operating system and
 * agent label, and the connection date and time. Item identity follows the wrapped entry: equals
 * and hashCode both delegate to it, so two items wrapping equal entries are the same item to the
 * adapter. On binding, the holder is cast to the nested ViewHolder. Its bind fills the three views
 * from the entry using the realm extension helpers and the date and time formatters.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.extension.formatShortDate
import com.mivaro.bnum.digiposteplus.core.extension.formatTime
import com.mivaro.bnum.digiposteplus.core.extension.realm.getAgentDisplayName
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDeviceIconRes
import com.mivaro.bnum.digiposteplus.core.extension.realm.getOperatingSystemDisplay
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.profile_security_item_connection.view.*

@SuppressLint("SetTextI18n")
class ProfileConnectionHistoryFlexibleItemConnection(
    private val entry: ConnectionHistoryEntry
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Kept consistent with hashCode below; both rely on the equality of ConnectionHistoryEntry
    // itself.
    override fun equals(other: Any?): Boolean {
        return other is ProfileConnectionHistoryFlexibleItemConnection && entry == other.entry
    }

    override fun hashCode(): Int {
        return entry.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.profile_security_item_connection

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // The cast holds because createViewHolder of this item always returns the nested ViewHolder.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(entry)
    }

    class ViewHolder(
        private val view: View,
        adapter: FlexibleAdapter<*>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            connectionHistoryEntry: ConnectionHistoryEntry
        ) {
            view.connection_device_icon.setImageResource(connectionHistoryEntry.getDeviceIconRes())
            // The label is built by string concatenation rather than from a resource, which is why
            // the class suppresses SetTextI18n. For example, an operating system display X and an
            // agent name Y give "X - Y".
            view.connection_device_name.text = "${connectionHistoryEntry.getOperatingSystemDisplay(view.resources)} - ${connectionHistoryEntry.getAgentDisplayName(view.resources)}"

            val connectedAt = connectionHistoryEntry.connectedAt
            // If connectedAt is null, both the date and the time arguments are null. The format
            // resource then receives nulls instead of formatted text.
            view.connection_date.text = view.context.getString(
                    R.string.connection_history_date_format,
                    connectedAt?.let { connectedAt.formatShortDate() },
                    connectedAt?.let { connectedAt.formatTime() }
            )
        }
    }
}
