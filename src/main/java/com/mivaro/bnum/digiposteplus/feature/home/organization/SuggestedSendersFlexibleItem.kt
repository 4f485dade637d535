/*
 * Shows suggested senders in a FlexibleAdapter list: a full-width row with a nested RecyclerView
 * and an optional underlined "more" link. Each bind passes the senders, the listener and the
 * display flags to the ViewHolder. The holder picks a vertical or horizontal nested adapter of
 * type SUGGESTED_SENDER and sends "more" clicks to the listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SuggestedSendersFlexibleItem(private var suggestedSenders: List<Sender>?,
                                   private val senderListFlexibleItemListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
                                   private val transparentBackground: Boolean = false,
                                   private val moreInfos: Boolean = true,
                                   private val isVertical: Boolean = false) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {

    override fun equals(other: Any?): Boolean {
        // Every instance equals every other of this type, so the adapter treats any two
        // suggested-sender blocks as the same item.
        return other is SuggestedSendersFlexibleItem
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(suggestedSenders, senderListFlexibleItemListener, transparentBackground, moreInfos, isVertical)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): AbsFlexibleViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_suggested_senders
    }

    /**
     * Returns true for every position and takes no action.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        return true
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Takes the full span count, so the block fills a whole row of a grid; for example, with 3
        // columns it takes all 3.
        return spanCount
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Kept for each holder so that the horizontal spacing is added only once. Without the null
         * check, every rebind would stack another decoration and widen the gaps.
         */
        private var itemDecoration: FlexibleItemDecoration? = null
        fun bind(senders: List<Sender>?, listener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener, transparentBackground: Boolean, moreInfos: Boolean, isVertical: Boolean) {
            // The row and the nested list get the same background, and both are reset on every
            // bind because holders are reused.
            if (transparentBackground) {
                contentView.setBackgroundResource(android.R.color.transparent)
            } else {
                contentView.setBackgroundResource(R.color.colorBackground)
            }
            // Visibility is set in both branches because a recycled holder may have been bound
            // with the other setting.
            if (moreInfos) {
                contentView.findViewById<TextView>(R.id.suggested_senders_more_button).apply {
                    visibility = View.VISIBLE
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener {
                        listener.onSuggestedSendersClicked()
                    }
                }
            } else {
                contentView.findViewById<TextView>(R.id.suggested_senders_more_button).visibility = View.GONE
            }
            contentView.findViewById<RecyclerView>(R.id.suggested_senders_recycler_view).apply {
                // A new layout manager and adapter are built on each bind, so the nested list
                // always shows the senders of the latest bind.
                layoutManager = LinearLayoutManager(context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
                if (transparentBackground) {
                    setBackgroundResource(android.R.color.transparent)
                } else {
                    setBackgroundResource(R.color.colorBackground)
                }
                if (isVertical) {
                    // Vertical mode clears the padding of the nested list and adds no decoration.
                    setPadding(0, 0, 0, 0)
                    adapter = VerticalSenderListFlexibleAdapter(senders, AbstractSenderListFlexibleItem.TYPE.SUGGESTED_SENDER, listener)
                } else {
                    adapter = HorizontalSenderListFlexibleAdapter(senders, AbstractSenderListFlexibleItem.TYPE.SUGGESTED_SENDER, listener)
                    if (itemDecoration == null) {
                        // Offsets item_sender rows by 2 on the left and right, with spacing before
                        // the first item and after the last.
                        itemDecoration = FlexibleItemDecoration(context).addItemViewType(R.layout.item_sender, 2, 0, 2, 0).withLeftEdge(true).withRightEdge(true)
                        addItemDecoration(itemDecoration!!)
                    }
                }
            }
        }
    }
}
