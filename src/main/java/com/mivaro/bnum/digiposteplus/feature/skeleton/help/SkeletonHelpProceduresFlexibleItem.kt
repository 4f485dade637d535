/*
 * Describes one row whose layout holds a nested RecyclerView; binding it sets that list to scroll
 * horizontally with a new SkeletonHelpProceduresAdapter showing six skeleton procedure rows. All
 * instances are equal and share one hash code.
 */
package com.mivaro.bnum.digiposteplus.feature.skeleton.help

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SkeletonHelpProceduresFlexibleItem() :
  AbstractFlexibleItem<AbsFlexibleViewHolder>() {

  /**
   * The cast relies on createViewHolder returning this class's ViewHolder for the row.
   */
  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    holder: AbsFlexibleViewHolder?,
    position: Int,
    payloads: MutableList<Any>?
  ) {
    (holder as ViewHolder).setupRecyclerView()
  }

  override fun createViewHolder(
    view: View,
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
  ): ViewHolder {
    return ViewHolder(view, adapter)
  }

  override fun getLayoutRes() = R.layout.skeleton_help_procedures

  override fun equals(other: Any?): Boolean {
    return other is SkeletonHelpProceduresFlexibleItem
  }

  override fun hashCode(): Int {
    return SkeletonHelpProceduresFlexibleItem::class.java.hashCode()
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
    AbsFlexibleViewHolder(view, adapter) {
    private val rootView = view

    fun setupRecyclerView() {
      containerView.findViewById<RecyclerView>(R.id.skeletonHelpProceduresRecyclerView).apply {
        // HORIZONTAL with reverseLayout false lays the six inner rows side by side in normal
        // order; context here is the RecyclerView's own, since apply makes it the receiver.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SkeletonHelpProceduresAdapter()
      }

    }
  }
}
