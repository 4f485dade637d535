/*
 * Shows one share as a row in a FlexibleAdapter list, with its title, a subtitle joining the end
 * date and document count, and a click that is passed to the listener. The item holds the share,
 * the expired flag and the listener. Each time the row is bound, bindViewHolder hands all three to
 * the nested ViewHolder's bind. createViewHolder supplies that ViewHolder for the share_links_item
 * layout, and the expired flag picks the subtitle's wording.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.extension.toDateString
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.links.IProfileShareLinksListener

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import java.util.Date

class ProfileShareLinksShareFlexibleItem(
    private val share: Share,
    private val expired: Boolean,
    private val listener: IProfileShareLinksListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is ProfileShareLinksShareFlexibleItem
    }

    override fun hashCode(): Int {
        var result = share.hashCode()
        result = 31 * result + expired.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    /**
     * The holder is cast to this item's nested ViewHolder, so only holders made by
     * createViewHolder below work here. A null or foreign holder throws instead of being skipped.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        (holder as ViewHolder).bind(
            share = share,
            expired = expired,
            listener = listener
        )
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): AbsFlexibleViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.share_links_item
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : AbsFlexibleViewHolder(view, adapter) {

        private val view = view

        /**
         * Runs on every bind, so a recycled view is fully overwritten with the current share's
         * text and click target.
         */
        fun bind(share: Share, expired: Boolean, listener: IProfileShareLinksListener) {

            // A null list and an empty list both give 0. For 3 documents, 3 is passed as both the
            // plural quantity and its format argument.
            val documentsSize = when (share.documents.isNullOrEmpty()) {
                true -> 0
                false -> share.documents!!.size
            }
            // When the share has no end date, the current date is shown in its place.
            val endDate = share.endDate ?: Date()

            val titleTextView = view.findViewById<TextView>(R.id.share_links_item_title)
            titleTextView.text = share.title

            val subTitleTextView = view.findViewById<TextView>(R.id.share_links_item_subtile)
            subTitleTextView.text =
                when (expired) {
                    // Both branches build the same date-and-count text through dot_separator. They
                    // differ only in the outer string: profile_shares_links_expired when expired,
                    // procedure_date_short otherwise.
                    true -> view.context.getString(R.string.profile_shares_links_expired, view.context.getString(R.string.dot_separator, endDate.toDateString(), view.resources.getQuantityString(R.plurals.profile_shares_link_cell_documents, documentsSize, documentsSize)))
                    false -> view.context.getString(R.string.procedure_date_short, view.context.getString(R.string.dot_separator, endDate.toDateString(), view.resources.getQuantityString(R.plurals.profile_shares_link_cell_documents, documentsSize, documentsSize)))
                }

            // Setting the listener on each bind replaces the previous one, so a recycled row
            // reports the share it now shows.
            view.setOnClickListener {
                listener.onShareClicked(share)
            }
        }

    }

}
