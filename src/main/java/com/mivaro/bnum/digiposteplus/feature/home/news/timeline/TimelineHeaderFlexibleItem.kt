/*
 * Adds the timeline's top row to a FlexibleAdapter list. It inflates the timeline_header layout
 * and, on each bind, wires its action TextView to the listener's onClearAllClicked. The item
 * carries no data of its own, so all instances compare equal.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.news.NewsFlexibleAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class TimelineHeaderFlexibleItem(private val listener: NewsFlexibleAdapter.NewsClickListener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any two instances are equal and share the class hash, so the adapter sees them as the same
     * item whatever listener each one holds.
     */
    override fun equals(other: Any?): Boolean = other is TimelineHeaderFlexibleItem

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.timeline_header

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>)
            : AbsFlexibleViewHolder = ViewHolder(view, adapter)

    /**
     * The cast relies on createViewHolder above producing this class's ViewHolder, since the
     * declared holder type is only AbsFlexibleViewHolder.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?,
                                position: Int, payloads: MutableList<Any>?) = (holder as ViewHolder).bindListener(listener)

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bindListener(listener: NewsFlexibleAdapter.NewsClickListener) {
            // Each bind replaces the previous click listener, so a recycled view calls only the
            // most recently bound listener.
            itemView.findViewById<TextView>(R.id.timeline_header_action).setOnClickListener { listener.onClearAllClicked() }
        }
    }
}
