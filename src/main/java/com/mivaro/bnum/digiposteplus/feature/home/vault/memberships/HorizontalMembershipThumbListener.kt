/*
 * Callback for a tap on one membership thumbnail in the horizontal list.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.memberships

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership

interface HorizontalMembershipThumbListener {
	fun onMembershipClick(membership: Membership)
}
