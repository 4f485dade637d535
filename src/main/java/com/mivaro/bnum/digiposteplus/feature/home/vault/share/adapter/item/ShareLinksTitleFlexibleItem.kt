/*
 * A header item for the list of expired share links. It shows a spacer and a divider only when
 * containsCurrent is true, and calls Listener.onClick when tapped. The flag and the click handler
 * are applied twice: once in the ViewHolder's init, from values captured when the holder is
 * created, and again in bindViewHolder, from the item being bound.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_share_links_expired_title.view.*

class ShareLinksTitleFlexibleItem(
    private val containsCurrent: Boolean,
    private val listener: Listener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two items of this type are treated as equal
    override fun equals(other: Any?): Boolean = other is ShareLinksTitleFlexibleItem

    override fun getLayoutRes(): Int = R.layout.item_share_links_expired_title

    // containsCurrent and listener are passed in here, at creation, and applied again on each bind.
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, containsCurrent, listener, adapter)

    // Applies this item's values, so a recycled holder shows the item it is bound to.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder makes the bind a no-op instead of a crash.
        val view = holder?.itemView ?: return
        // The spacer and the divider always share one visibility, both driven by containsCurrent.
        view.links_expired_title_space.visibility = if (containsCurrent) View.VISIBLE else View.GONE
        view.links_expired_title_divider.visibility = if (containsCurrent) View.VISIBLE else View.GONE
        // Replaces the handler set in init, so a holder created by another title item calls this
        // item's listener.
        view.setOnClickListener { listener.onClick() }
    }

    // Callback for a tap on the title; it carries no data.
    interface Listener {
        fun onClick()
    }

    // Because the class is inner, every holder keeps a reference to the item that created it, even
    // though it reads only its own constructor arguments.
    inner class ViewHolder(
        view: View,
        containsCurrent: Boolean,
        listener: Listener,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        private var rootView: View = view

        /**
         * Sets the same state as bindViewHolder, so a newly created holder already matches its
         * creating item before any bind.
         */
        init {
            view.links_expired_title_space.visibility = if (containsCurrent) View.VISIBLE else View.GONE
            view.links_expired_title_divider.visibility = if (containsCurrent) View.VISIBLE else View.GONE
            view.setOnClickListener { onTitleClick(listener, it) }
        }

        /**
         * The clicked view is ignored; the tap only calls the listener passed in at creation.
         */
        private fun onTitleClick(listener: Listener, @Suppress("UNUSED_PARAMETER") v: View) {
            listener.onClick()
        }
    }
}
