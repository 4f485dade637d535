/*
 * Provides the header row above completed tasks. Tapping it calls Listener.onOldTitleClick, and
 * its divider is shown only when current tasks are listed above it.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * `listener` is applied once, when the holder is created; `containsCurrent` is also applied on each bind.
 */
class UniverseTaskOldTitleFlexibleItem(
    private val containsCurrent: Boolean,
    private val listener: Listener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * All instances are equal and share one hash, whatever their containsCurrent value.
     */
    override fun equals(other: Any?): Boolean {
        return other is UniverseTaskOldTitleFlexibleItem
    }

    override fun hashCode(): Int {
        return UniverseTaskOldTitleFlexibleItem::class.java.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.item_universe_task_old_title

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, containsCurrent, listener, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The value set in the holder's init comes from whichever item created that holder, so it
        // is set again here for the item being bound.
        holder?.itemView?.findViewById<View>(R.id.task_old_title_divider)?.isVisible = containsCurrent
    }

    inner class ViewHolder(
        view: View,
        containsCurrent: Boolean,
        listener: Listener,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        init {
            view.findViewById<View>(R.id.task_old_title_divider).isVisible = containsCurrent
            view.setOnClickListener { listener.onOldTitleClick() }
        }

    }

    interface Listener {
        fun onOldTitleClick()
    }
}
