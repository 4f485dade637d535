/*
 * Builds the header row of the share links list; its space and divider are visible only when
 * containsCurrent is true, and tapping it calls Listener.onTitleClick. All setup happens once, in
 * the ViewHolder's init, using the values given at creation. For that reason bindViewHolder does
 * nothing, and a recycled holder keeps the visibility it was created with.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ShareLinksTitleFlexibleItem(
    private val containsCurrent: Boolean,
    private val listener: Listener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is ShareLinksTitleFlexibleItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): AbsFlexibleViewHolder {
        return ViewHolder(view, containsCurrent, listener, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_share_links_expired_title
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Nothing to bind
    }

    /**
     * Takes containsCurrent and listener as constructor arguments, passed from createViewHolder,
     * rather than reading them again on bind.
     */
    inner class ViewHolder(
        view: View,
        containsCurrent: Boolean,
        listener: Listener,
        adapter: FlexibleAdapter<*>
    ) :
        AbsFlexibleViewHolder(view, adapter) {

        private val view = view

        init {
            // GONE rather than INVISIBLE, so the space and divider take up no room when
            // containsCurrent is false.
            view.findViewById<View>(R.id.links_expired_title_space).visibility =
                when (containsCurrent) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            view.findViewById<View>(R.id.links_expired_title_divider).visibility =
                when (containsCurrent) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            view.setOnClickListener {
                listener.onTitleClick()
            }
        }
    }

    /**
     * Implemented by the screen that owns the list to react to a tap on the header.
     */
    interface Listener {
        fun onTitleClick()
    }

}
