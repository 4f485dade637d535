/*
 * Outer list row that hosts a nested horizontal list of membership thumbnails. The row's view
 * holder owns one MembershipHorizontalThumbAdapter, built with the listener. On each bind, the
 * holder attaches that adapter to the nested RecyclerView and hands it the row's memberships.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.memberships

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.membership_horizontal_thumbs.view.*

class MembershipHorizontalThumbs(private val memberships: List<Membership>?, private val listener: HorizontalMembershipThumbListener?) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
	// Any two instances are equal whatever their memberships, and hashCode uses the class alone to
	// stay consistent with that.
	override fun equals(other: Any?): Boolean {
		return other is MembershipHorizontalThumbs
	}

	override fun hashCode(): Int {
		return javaClass.hashCode()
	}

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any?>?) {
		(holder as ViewHolder).bindMemberships(memberships)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): AbsFlexibleViewHolder {
		return ViewHolder(view, listener, adapter)
	}

	override fun getLayoutRes(): Int {
		return R.layout.membership_horizontal_thumbs
	}

	class ViewHolder(private var rootView: View, listener: HorizontalMembershipThumbListener?, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {
		/**
		 * Created once per holder and reused across binds, so rebinding replaces its data instead
		 * of making a new adapter.
		 */
		private val thumbAdapter: MembershipHorizontalThumbAdapter = MembershipHorizontalThumbAdapter(listener)

		fun bindMemberships(memberships: List<Membership>?) {
			contentView.recyclerview_membership_thumbs.adapter = thumbAdapter
			thumbAdapter.setMemberships(memberships)
		}
	}
}
