/*
 * A section header item for FlexibleAdapter lists. It shows one title, given as a string resource
 * id or as plain text, on a transparent or colored background. The item inflates
 * item_documents_section_header, and on bind it passes its three constructor values to its
 * ViewHolder.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader

class SimpleTextHeaderFlexibleItem(
	private val title: Int? = null,
	private val titleString: String? = null,
	private val transparentBackground: Boolean = true
) : AbstractFlexibleItem<AbsFlexibleViewHolder>(), IHeader<AbsFlexibleViewHolder> {

	/**
	 * Any two headers are equal whatever their titles.
	 */
	override fun equals(other: Any?) = other is SimpleTextHeaderFlexibleItem

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any?>?) {
		(holder as ViewHolder).bind(title, titleString, transparentBackground)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

	override fun getLayoutRes(): Int = R.layout.item_documents_section_header

	/**
	 * Taking spanCount makes the header fill a whole row in a grid layout.
	 */
	override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

	class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>?>) : AbsFlexibleViewHolder(view, adapter) {

		fun bind(title: Int?, titleString: String?, transparentBackground: Boolean) {
			// Both branches set a background because views are reused, and one header may follow
			// another with the other setting.
			if(transparentBackground) {
				itemView.setBackgroundResource(android.R.color.transparent)
			}
			else {
				itemView.setBackgroundResource(R.color.colorBackground)
			}

			itemView.findViewById<TextView>(R.id.sectionHeaderTitle).apply {
				visibility = View.VISIBLE
				// If both are given, titleString wins because it is set last. If neither is given,
				// the view keeps whatever text it last showed.
				if (title != null)
					setText(title)
				if (titleString != null)
					setText(titleString)
			}
		}
	}
}
