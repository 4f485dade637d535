/*
 * Header row above the old tasks. It reports a click anywhere on the row through
 * Listener.onTitleClick. A divider in the row is visible only when containsCurrent is true. As
 * with the current-tasks header, all instances compare equal and share one hash code.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MembershipTaskOldTitleFlexibleItem(private val containsCurrent : Boolean,
                                         private val listener : Listener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_task_old_title
    }

    /**
     * The click listener is set once, when the holder is created.
     * bindViewHolder sets the divider visibility.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, containsCurrent, listener, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: AbsFlexibleViewHolder,
                                position: Int,
                                payloads: List<Any>?) {
        // This is applied again on each bind because a recycled holder keeps the visibility from
        // its creation or last bind, and that may come from an item with a different flag.
        holder.itemView.findViewById<View>(R.id.task_old_title_divider).visibility = if(containsCurrent) View.VISIBLE else View.GONE


    }

    override fun equals(other: Any?): Boolean {
        // containsCurrent and listener are ignored, so items that differ only in them still
        // compare equal.
        return other is MembershipTaskOldTitleFlexibleItem
    }

    override fun hashCode(): Int {
        return MembershipTaskOldTitleFlexibleItem::class.java.hashCode()
    }

    inner class ViewHolder(view: View, containsCurrent: Boolean, listener: Listener, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        private var rootView: View = view

        init {
            // The divider starts out matching the containsCurrent value passed when the holder is
            // built.
            rootView.findViewById<View>(R.id.task_old_title_divider).visibility = if(containsCurrent) View.VISIBLE else View.GONE
            rootView.setOnClickListener { listener.onTitleClick() }
        }
    }

    /**
     * A single callback, fired by a click anywhere on the header row.
     */
    interface Listener {
        fun onTitleClick()
    }
}
