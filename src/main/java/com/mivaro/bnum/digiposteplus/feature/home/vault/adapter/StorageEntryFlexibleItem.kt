/*
 * A list entry showing how much storage the user's offer uses, with a footer button. On bind, it
 * writes the description that OfferUtils builds from the ProfileOffer. It also wires the button to
 * the VaultStorageFooterListener, which only learns that a click happened.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class StorageEntryFlexibleItem(private val profileOffer: ProfileOffer, private val vaultStorageFooterListener: VaultFlexibleAdapter.VaultStorageFooterListener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

	/**
	 * Every instance equals every other, so the adapter treats any two as the same entry, even
	 * when their offers differ.
	 */
	override fun equals(other: Any?) = other is StorageEntryFlexibleItem

	/**
	 * Every instance uses the class's hash, which keeps hashCode consistent with the all-equal
	 * equals above.
	 */
	override fun hashCode(): Int {
		return StorageEntryFlexibleItem::class.java.hashCode()
	}

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any?>?) {
		(holder as ViewHolder).bind(profileOffer, vaultStorageFooterListener)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

	override fun getLayoutRes(): Int = R.layout.item_storage_used

	class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>?>) : AbsFlexibleViewHolder(view, adapter) {

		private fun notifyFooterClick(listener: VaultFlexibleAdapter.VaultStorageFooterListener, viewFooter: View) = listener.onStorageFooterClick()

		fun bind(profileOffer: ProfileOffer, vaultStorageFooterListener: VaultFlexibleAdapter.VaultStorageFooterListener) {
			view.findViewById<TextView>(R.id.storageUsedText).text = OfferUtils.getStorageDescription(view.context, profileOffer)

			// Only the button image is clickable, not the whole row. The listener is set again on
			// every bind, so a reused view reports to the current listener.
			view.findViewById<ImageView>(R.id.storageFooterButton).setOnClickListener { viewFooter -> notifyFooterClick(vaultStorageFooterListener, viewFooter) }
		}
	}
}
