/*
 * Shows one sender category as a list row. The item holds the category, its memberships, a
 * listener and an optional configuration. On each bind it hands them to its ViewHolder, which
 * shows the name, builds a horizontal nested list of memberships and sends a tap on the row to the
 * listener. Items compare equal by category identifier, so two items for the same category count
 * as the same row even when their memberships differ.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SenderCategoryFlexibleItem constructor(
        private var senderCategory: SenderCategory,
        private var memberships: List<Membership>?,
        private val listener: HorizontalSenderListFlexibleItem.HorizontalSenderListFlexibleItemListener,
        private val configuration: WSContentsConfiguration? = null
) : AbstractFlexibleItem<AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

    override fun equals(other: Any?): Boolean {
        return (other as? SenderCategoryFlexibleItem)?.senderCategory?.identifier == senderCategory.identifier
    }

    override fun onItemClick(view: View?, position: Int): Boolean {
        return false
    }

    /**
     * The cast assumes the holder came from createViewHolder and throws otherwise; payloads are
     * ignored, so every bind redraws the whole row.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(senderCategory, memberships, listener, configuration)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): AbsFlexibleViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_sender_category
    }

    class ViewHolder(
            view: View,
            adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter, false) {

        /**
         * Remembers the decoration across rebinds of a recycled holder, because RecyclerView keeps
         * every decoration added to it and adding one per bind would multiply the gaps.
         */
        private var decoration: FlexibleItemDecoration? = null

        fun bind(senderCategory: SenderCategory, memberships: List<Membership>?, listener: HorizontalSenderListFlexibleItem.HorizontalSenderListFlexibleItemListener, configuration: WSContentsConfiguration?) {
            val senderCategoryViewName = contentView.findViewById<TextView>(R.id.sender_category_name)
            senderCategoryViewName.text = senderCategory.name

            // With null memberships this block is skipped, so the nested list and divider keep
            // whatever visibility and adapter they already had.
            if (memberships != null) {
                val membershipsRecyclerView = contentView.findViewById<RecyclerView>(R.id.memberships_recycler_view)
                // An empty list hides both the nested list and the divider, and any non-empty list
                // shows both.
                membershipsRecyclerView.visibility = if (memberships.isNotEmpty()) View.VISIBLE else View.GONE

                val divider = contentView.findViewById<View>(R.id.divider)
                divider.visibility = if (memberships.isNotEmpty()) View.VISIBLE else View.GONE

                membershipsRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = HorizontalSenderListFlexibleAdapter(memberships, listener = listener, configuration = configuration)
                }
                // The decoration is added only once per view holder
                if (decoration == null) {
                    decoration = FlexibleItemDecoration(membershipsRecyclerView.context).apply {
                        // Six units of spacing go on the left and right of each sender item and
                        // none on top or bottom; the edge flags also apply it before the first
                        // item and after the last.
                        addItemViewType(R.layout.item_sender, 6, 0, 6, 0)
                        withLeftEdge(true)
                        withRightEdge(true)
                    }

                    membershipsRecyclerView.addItemDecoration(decoration!!)
                }
            }

            // The click listener is set only when the category has an identifier, and the name
            // must then be non-null or the tap throws.
            senderCategory.identifier?.apply {
                contentView.setOnClickListener {
                    listener.onCategorySelected(this, senderCategory.name!!)
                }
            }
        }
    }

}
