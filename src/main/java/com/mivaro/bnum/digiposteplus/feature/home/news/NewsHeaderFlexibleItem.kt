/*
 * Supplies the header row of the news list. Its optional button forwards taps to the news click
 * listener's onMoreClicked. The item holds the listener and a show-button flag, and each bind
 * copies both onto a ViewHolder, which finds the button and sets its visibility and click handler.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class NewsHeaderFlexibleItem(
    private val listener: NewsFlexibleAdapter.NewsClickListener,
    private val displayButton: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any header equals any other, whatever its listener or flag, so the adapter treats every
     * header instance as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewsHeaderFlexibleItem
    }

    /**
     * The hash is constant per class, which keeps it consistent with equals treating all headers
     * alike.
     */
    override fun hashCode(): Int {
        return NewsHeaderFlexibleItem::class.java.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_news_header
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        (holder as ViewHolder).bind(listener, displayButton)
    }

    class ViewHolder(
        private val rootView: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(rootView, adapter) {

        /**
         * This runs on every bind, so a recycled row takes the current flag and listener. GONE
         * also removes the button from the layout instead of leaving blank space.
         */
        fun bind(listener: NewsFlexibleAdapter.NewsClickListener, displayButton: Boolean) {
            val button = rootView.findViewById<TextView>(R.id.news_header_button)
            button.visibility = if (displayButton) View.VISIBLE else View.GONE
            button.setOnClickListener { view -> dispatchClick(listener, view) }
        }

        private fun dispatchClick(listener: NewsFlexibleAdapter.NewsClickListener, view: View) {
            listener.onMoreClicked()
        }
    }
}
