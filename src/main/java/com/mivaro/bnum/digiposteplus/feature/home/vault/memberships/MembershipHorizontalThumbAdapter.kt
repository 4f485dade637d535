/*
 * Adapter for the horizontal membership strip: each membership becomes a MembershipThumbItem that
 * shares the one listener passed in here.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.memberships

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MembershipHorizontalThumbAdapter(val listener: HorizontalMembershipThumbListener?) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
	private var memberships: List<Membership>? = null

	/**
	 * A null list passes null to updateDataSet, and the raw list is also kept in memberships.
	 */
	fun setMemberships(memberships: List<Membership>?) {
		this.memberships = memberships
		updateDataSet(memberships?.map { MembershipThumbItem(it, listener) })
	}
}
