/*
 * Adds a footer row under non-empty search results, holding a single button whose tap calls the
 * listener's onSearchClosed. The item stores the listener and the flag, and each bind passes them
 * to the holder, which hides the button when the flag is true.
 */
package com.mivaro.bnum.digiposteplus.feature.search.item

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.search.ISearchListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SearchFooterFlexibleItem(
    private val listener: ISearchListener,
    private val isExtended: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * All footer instances are equal regardless of listener or flag, and hashing by class stays
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is SearchFooterFlexibleItem

    override fun hashCode(): Int {
        return SearchFooterFlexibleItem::class.hashCode()
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any>?) {
        (holder as ViewHolder).bindContent(listener, isExtended)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.item_search_footer_flexible_item

    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * The click listener is replaced on each bind, so the listener from the latest bound item
         * is the one called.
         */
        fun bindContent(searchListener: ISearchListener, expanded: Boolean) {
            view.findViewById<Button>(R.id.search_extands_health).apply {
                visibility = if (expanded) View.GONE else View.VISIBLE
                setOnClickListener { dispatchSearchClick(searchListener, it) }
            }
        }

        private fun dispatchSearchClick(searchListener: ISearchListener, it: View?) {
            searchListener.onSearchClosed()
        }
    }
}
