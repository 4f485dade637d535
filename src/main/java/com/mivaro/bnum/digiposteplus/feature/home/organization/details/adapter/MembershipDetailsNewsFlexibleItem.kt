/*
 * Renders a whole news list as one row that contains a horizontal nested RecyclerView. The outer
 * item holds the list and the listener. Each ViewHolder owns its own MembershipDetailsNewsAdapter,
 * created when the holder is built and reused for every bind. Binding hands the list to that inner
 * adapter, which rebuilds its items, then attaches the adapter and a horizontal layout manager to
 * the nested view. The listener is passed through unchanged, so clicks and visibility reports from
 * inner cards reach the same callback.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSExtendedSenderNews
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MembershipDetailsNewsFlexibleItem(private val newsList: List<WSExtendedSenderNews>,
                                        private val listener: MembershipDetailsNewsItemFlexibleItem.MembershipDetailsNewsItemListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is MembershipDetailsNewsFlexibleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_details_news
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, listener, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                   holder: AbsFlexibleViewHolder?, position: Int,
                   payloads: MutableList<Any>?)
    {
        (holder as ViewHolder).bindNews(newsList)
    }

    /**
     * The view is looked up again on each bind rather than cached, so the nested RecyclerView must
     * exist in item_membership_details_news.
     */
    class ViewHolder(private var view: View,
                     listener: MembershipDetailsNewsItemFlexibleItem.MembershipDetailsNewsItemListener,
                     adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Only one inner adapter exists per holder. Rebinding a recycled holder with another list
         * replaces that adapter's items rather than creating a new adapter.
         */
        private val newsAdapter = MembershipDetailsNewsAdapter(listener)

        fun bindNews(newsList: List<WSExtendedSenderNews>) {
            // This assignment goes through the adapter's setter, so the inner items are rebuilt
            // before the adapter is attached below.
            newsAdapter.news = newsList
            val recyclerView = view.findViewById<RecyclerView>(R.id.item_membership_details_news_recycler_view)
            recyclerView.adapter = newsAdapter
            // A new non-reversed horizontal layout manager is installed on every bind, discarding
            // the previous scroll state of the nested list.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
                LinearLayoutManager.HORIZONTAL, false)
        }

        /**
         * Delegates to the inner adapter, so its visible range is recomputed when the base holder
         * releases it.
         */
        override fun releaseAdapter() {
            newsAdapter.refreshVisibleRange()
        }
    }
}
