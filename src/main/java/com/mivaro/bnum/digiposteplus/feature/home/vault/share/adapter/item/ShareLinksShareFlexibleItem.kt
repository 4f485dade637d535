/*
 * A FlexibleAdapter item that draws one share link row, with its title and a date line. The date
 * line joins the end date and the document count. The expired flag chosen by the caller decides
 * which outer string wraps that pair. bindViewHolder passes the share, the flag and the listener
 * to ViewHolder.bind, and a tap on the row calls onShareSelected with the share.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.extension.formatLongDate
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.IShareLinksListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.Date
import kotlinx.android.synthetic.main.share_links_item.view.*

class ShareLinksShareFlexibleItem(
    private val share: Share,
    private val expired: Boolean,
    private val listener: IShareLinksListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two items of this type are treated as equal
    override fun equals(other: Any?): Boolean = other is ShareLinksShareFlexibleItem

    // Folds the share, the expired flag and the listener into one hash, using factor 31 at each
    // step.
    override fun hashCode(): Int =
        (share.hashCode() * 31 + expired.hashCode()) * 31 + listener.hashCode()

    override fun getLayoutRes(): Int = R.layout.share_links_item

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder =
        ViewHolder(view, adapter)

    // The holder is cast without a check, so a null holder or one of another type throws.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(share, expired, listener)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        private var rootView: View = view

        private fun onShareClick(
            listener: IShareLinksListener,
            share: Share,
            @Suppress("UNUSED_PARAMETER") v: View
        ) {
            // Forwards only the share; the clicked view is ignored.
            listener.onShareSelected(share)
        }

        fun bind(share: Share, expired: Boolean, listener: IShareLinksListener) {
            // A null document list counts as 0. The count is passed twice to getQuantityString,
            // once to pick the plural form and once as the format argument, so 3 documents pick
            // the form for 3 with "3" filled in.
            val documentsCount = share.documents?.size ?: 0
            // A share with no end date is shown with the current moment, so its line reads today's
            // date.
            val endDate = share.endDate ?: Date()
            with(rootView) {
                title.text = share.title
                // Both branches build the same inner text with dot_separator from the formatted
                // date and the document phrase. Only the outer resource differs:
                // profile_shares_links_expired when expired, procedure_date_short otherwise.
                date.text = if (expired) {
                    context.getString(
                        R.string.profile_shares_links_expired,
                        context.getString(
                            R.string.dot_separator,
                            endDate.formatLongDate(),
                            resources.getQuantityString(
                                R.plurals.profile_shares_link_cell_documents,
                                documentsCount,
                                documentsCount
                            )
                        )
                    )
                } else {
                    context.getString(
                        R.string.procedure_date_short,
                        context.getString(
                            R.string.dot_separator,
                            endDate.formatLongDate(),
                            resources.getQuantityString(
                                R.plurals.profile_shares_link_cell_documents,
                                documentsCount,
                                documentsCount
                            )
                        )
                    )
                }
                // Set again on each bind, so a recycled row reports the share it currently shows.
                setOnClickListener { onShareClick(listener, share, it) }
            }
        }
    }
}
