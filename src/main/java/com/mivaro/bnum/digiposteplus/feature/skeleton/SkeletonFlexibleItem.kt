/*
 * Describes a list row that inflates whatever layout resource it is given and binds no data, so
 * everything it shows comes from that layout. Every instance equals every other and all share one
 * hash code, even when their layouts differ, so lookups based on equality or hashing cannot tell
 * two of them apart.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SkeletonFlexibleItem(private val layoutResId: Int) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes() = layoutResId

    override fun equals(other: Any?): Boolean {
        return other is SkeletonFlexibleItem
    }

    override fun hashCode(): Int {
        return SkeletonFlexibleItem::class.java.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Empty on purpose, since the row has no data: a bound or recycled row keeps exactly what its
     * layout inflated.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        private val rootView = view
    }

}
