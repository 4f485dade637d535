/*
 * Builds the single row shown when a search returns nothing: a not-found message that includes the
 * query, an optional divider and button, and an optional subscribe band. The item only carries its
 * constructor values. bindViewHolder copies the text and the band flag into holder fields and then
 * calls bindContent, which reads them, so those assignments must come first. A tap on the button
 * calls the listener's onSearchClosed, and a tap on the band calls onSearchCleared.
 */
package com.mivaro.bnum.digiposteplus.feature.search.item

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.search.ISearchListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SearchEmptyViewFlexibleItem(
    private val isExtanded: Boolean,
    private val searchListener: ISearchListener,
    private val searchText: String?,
    private var showSubscribeBlock: Boolean

) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Every instance equals every other, whatever its fields, and the class-based hash keeps
     * hashCode consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is SearchEmptyViewFlexibleItem

    override fun hashCode(): Int {
        return SearchEmptyViewFlexibleItem::class.hashCode()
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any>?) {
        holder as ViewHolder
        holder.searchText = searchText
        holder.showSubscribeBlock = showSubscribeBlock
        holder.bindContent(isExtanded, searchListener)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.search_not_found_view

    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        var searchText: String? = null
        var showSubscribeBlock: Boolean =  false

        /**
         * Views are looked up on each bind and click listeners are replaced, so a recycled holder
         * keeps no listener from an earlier item. When expanded is true, the divider and the
         * button are both hidden.
         */
        fun bindContent(expanded: Boolean, searchListener: ISearchListener) {

            view.findViewById<TextView>(R.id.search_not_found_text).text =
                view.context.getString(R.string.search_result_not_found, searchText)
            view.findViewById<View>(R.id.divider_search_bottom).visibility = if (expanded) View.GONE else View.VISIBLE
            view.findViewById<Button>(R.id.search_extands_health).apply {
                visibility = if (expanded) View.GONE else View.VISIBLE
                setOnClickListener { dispatchPrimaryClick(searchListener, it) }
            }

            // Band info block, with a click listener
            view.findViewById<View>(R.id.band_info_container).apply {
               // The band's click goes to dispatchSecondaryClick, and its background colour is set
               // again on every bind.
               view.findViewById<View>(R.id.band_info_container).setOnClickListener { dispatchSecondaryClick(searchListener, it) }
                setBackgroundColor(
                    ResourcesCompat.getColor(
                        view.context.resources,
                        R.color.colorBackgroundBlueBandInfoText,
                        null
                    )
                )
            }
            view.findViewById<TextView>(R.id.band_info_header_text).apply {
                setHtmlText(view.context.getString(R.string.subscribe_offer_seach_text_in_content))
            }
            // Visibility is applied last, so a hidden band still has its listener and text set; a
            // true flag shows it.
            view.findViewById<View>(R.id.band_info_container).visibility = if (!showSubscribeBlock) View.GONE else View.VISIBLE

        }

        /**
         * Receives the tapped view but only calls onSearchClosed.
         */
        private fun dispatchPrimaryClick(searchListener: ISearchListener, view: View) {
            searchListener.onSearchClosed()

        }

        private fun dispatchSecondaryClick(searchListener: ISearchListener, view: View) {
            searchListener.onSearchCleared()
        }
    }
}
