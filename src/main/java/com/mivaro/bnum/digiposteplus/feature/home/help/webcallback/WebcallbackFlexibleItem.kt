/*
 * Represents one tappable row in a FlexibleAdapter list that asks the help listener to start a
 * callback request. Binding shows no data and only attaches a click handler to the row's root
 * view.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class WebcallbackFlexibleItem(
	private val listener: HelpAdapterListener?
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

	override fun getLayoutRes() = R.layout.item_help_webcallback

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
		ViewHolder(view, adapter)

	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
		holder: AbsFlexibleViewHolder?,
		position: Int,
		payloads: MutableList<Any>?
	) {
		(holder as ViewHolder).bindListener(listener)
	}

	/**
	 * Every WebcallbackFlexibleItem counts as equal to every other, so the adapter treats any two
	 * of them as the same item.
	 */
	override fun equals(other: Any?) = other is WebcallbackFlexibleItem

	class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
		private val rootView = view

		fun bindListener(listener: HelpAdapterListener?) {
			rootView.setOnClickListener {
				onItemClick(listener, it)
			}
		}

		private fun onItemClick(listener: HelpAdapterListener?, view: View) {
			// With a null listener the tap does nothing.
			listener?.onWebcallbackRequested()
		}
	}
}
