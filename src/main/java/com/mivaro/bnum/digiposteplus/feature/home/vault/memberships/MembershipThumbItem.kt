/*
 * One circular membership thumbnail in the horizontal strip. The item equals another by its
 * membership. Its view holder shows the sender's logo, shows an info icon for manual-collect
 * senders and forwards taps to the listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.memberships

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.logInfo

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.membership_thumb_item.view.*

class MembershipThumbItem(private val membership: Membership, private val listener: HorizontalMembershipThumbListener?) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
	// Equality and hashCode both rest on membership alone, so two items for equal memberships
	// count as the same item.
	override fun equals(other: Any?): Boolean {
		return if (other is MembershipThumbItem) {
			membership == other.membership
		} else false
	}

	override fun hashCode(): Int {
		return membership.hashCode()
	}

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any?>?) {
		(holder as ViewHolder).bind(membership, listener)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): AbsFlexibleViewHolder {
		// The listener is not given to the holder here; bind receives it on every bind instead.
		return ViewHolder(view, adapter)
	}

	override fun getLayoutRes(): Int {
		return R.layout.membership_thumb_item
	}

	class ViewHolder(rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

		/**
		 * With no sender, the info icon is hidden and the logo view is cleared, so a recycled view
		 * does not keep what it showed before.
		 */
		fun bind(membership: Membership, listener: HorizontalMembershipThumbListener?) {
			contentView.apply {
				val sender = membership.sender
				if (sender != null) {
					// INVISIBLE rather than GONE keeps the icon's space, so thumbnails keep the
					// same layout whether or not the icon shows.
					if (sender.isManualCollect) {
						imageview_info.visibility = View.VISIBLE
					} else {
						imageview_info.visibility = View.INVISIBLE
					}
					val logo = sender.logo
					// With no logo, the logo view is cleared.
					if (logo != null) {
						logInfo("logo is $logo")
						imageview_membership_logo.loadCircleImage(logo)
					} else {
						imageview_membership_logo.setImageDrawable(null)
					}
				} else {
					imageview_info.visibility = View.INVISIBLE
					imageview_membership_logo.setImageDrawable(null)
				}
				// Set on every bind, replacing the previous click listener, so a recycled view
				// reports the membership it now shows. With a null listener, the tap does nothing.
				setOnClickListener { listener?.onMembershipClick(membership) }
			}
		}
	}
}
