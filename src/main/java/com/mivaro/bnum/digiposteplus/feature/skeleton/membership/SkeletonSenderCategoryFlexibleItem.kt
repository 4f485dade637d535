/*
 * Placeholder list row for a sender category. Binding puts a horizontal RecyclerView inside the
 * row and fills it with a SkeletonSenderCategoryAdapter of ten skeleton entries. All instances
 * compare equal and share one hash code, so an adapter treats any two of them as the same item.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.membership

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SkeletonSenderCategoryFlexibleItem : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    override fun equals(other: Any?): Boolean {
        return other is SkeletonSenderCategoryFlexibleItem
    }

    override fun hashCode(): Int {
        return SkeletonSenderCategoryFlexibleItem::class.java.hashCode()
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any?>?) {
        // This cast holds only because createViewHolder returns this ViewHolder type. A holder
        // built for another item would throw ClassCastException here.
        val vh = holder as ViewHolder
        vh.setupSuggestedSenders()
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.skeleton_sender_category
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        fun setupSuggestedSenders() {
            val itemView = contentView
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.skeleton_suggested_senders_recycler_view)
            // Each bind creates a new layout manager and a new adapter, replacing whatever a
            // recycled row held before.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = SkeletonSenderCategoryAdapter()
        }
    }

}
