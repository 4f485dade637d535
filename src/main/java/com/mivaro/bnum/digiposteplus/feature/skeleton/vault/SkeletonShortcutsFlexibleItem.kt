/*
 * Represents one skeleton header row that hosts a nested horizontal RecyclerView of placeholder
 * shortcuts. FlexibleAdapter inflates the header layout and builds the ViewHolder through
 * createViewHolder. On every bind, the holder looks up the nested list, gives it a horizontal
 * LinearLayoutManager and attaches a new SkeletonShortcutItemFlexibleAdapter, which fills itself
 * with six items in its init block. The item keeps no state, so every instance is interchangeable.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.vault

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SkeletonShortcutsFlexibleItem : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Every instance equals every other instance, and hashCode below matches this by hashing the
     * class, so the adapter treats any two of these items as the same item.
     */
    override fun equals(other: Any?) = other is SkeletonShortcutsFlexibleItem

    override fun hashCode() = SkeletonShortcutsFlexibleItem::class.java.hashCode()

    override fun getLayoutRes() = R.layout.skeleton_shortcuts_header

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).setupRecyclerView()
    }

    class ViewHolder(
        private val rootView: View,
        adapter: FlexibleAdapter<*>
    ) : AbsFlexibleViewHolder(rootView, adapter) {
        fun setupRecyclerView() {
            itemView.findViewById<RecyclerView>(R.id.skeletonShortcutsRecyclerView).apply {
                val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                layoutManager = llm
                // Each bind attaches a fresh adapter, which replaces the one set by the previous
                // bind along with its items.
                adapter = SkeletonShortcutItemFlexibleAdapter()
            }
        }

    }

}
