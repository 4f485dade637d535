/*
 * Builds the header row of the sender search results, showing a title and an icon that toggles
 * between list and grid display. On each bind the item passes its title, current mode and listener
 * to the holder, which sets the icon and makes the whole row clickable. A click computes the
 * opposite mode and reports it to the listener. The header never changes its own mode, so the icon
 * switches only once the item is bound again with the new mode.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader

class SearchSenderResultHeaderFlexibleItem(
    private val titleResId: Int? = null,
    private val titleText: String? = null,
    private val displayMode: SenderDisplayMode = SenderDisplayMode.MODE_GRID,
    private val listener: Listener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>(), IHeader<AbsFlexibleViewHolder> {

    override fun getLayoutRes(): Int = R.layout.item_search_sender_result_header

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bindHeader(titleResId, titleText, displayMode, listener)
    }

    override fun equals(other: Any?): Boolean {
        return other is SearchSenderResultHeaderFlexibleItem
    }

    /**
     * Spans every column, like the footer, so the header sits alone on its row in grid mode.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bindHeader(
            titleResId: Int?,
            titleText: String?,
            displayMode: SenderDisplayMode,
            listener: Listener
        ) {
            val title = itemView.findViewById<TextView>(R.id.v4)

            titleResId?.let { title.setText(it) }
            // This runs after the resource title, so titleText wins when both are set; when both
            // are null the title view is left as it was.
            titleText?.let { title.text = it }

            // The icon shows the mode the user can switch to
            if (displayMode == SenderDisplayMode.MODE_GRID) {
                itemView.findViewById<ImageView>(R.id.u4).apply {
                    setImageResource(R.drawable.ic_list)
                    contentDescription = context.getString(R.string.display_mode_list_access)
                }
            } else if (displayMode == SenderDisplayMode.MODE_LIST) {
                itemView.findViewById<ImageView>(R.id.u4).apply {
                    setImageResource(R.drawable.ic_grid)
                    contentDescription = context.getString(R.string.display_mode_grid_access)
                }
            }

            // The listener is set on the whole row rather than only the icon, and it is replaced
            // on every bind so that it captures the current mode.
            itemView.setOnClickListener {
                onDisplayModeClick(displayMode, listener, it)
            }
        }

        companion object {
            private fun onDisplayModeClick(
                displayMode: SenderDisplayMode,
                listener: Listener,
                view: View
            ) {
                // Only MODE_GRID maps to MODE_LIST; any other mode, which here means MODE_LIST,
                // maps to MODE_GRID.
                val newDisplayMode = if (displayMode == SenderDisplayMode.MODE_GRID) {
                    SenderDisplayMode.MODE_LIST
                } else {
                    SenderDisplayMode.MODE_GRID
                }
                listener.onDisplayModeChanged(newDisplayMode)
            }
        }
    }

    /**
     * Receives the mode to switch to, already flipped from the mode the header shows.
     */
    interface Listener {
        fun onDisplayModeChanged(displayMode: SenderDisplayMode)
    }
}
