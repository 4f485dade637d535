/*
 * Hosts the routed membership form fragment inside a toolbar activity. The companion's
 * createIntent packs the sender pid, an optional membership id and optional status data into
 * extras under its keys, and createFragment reads them back from the launching intent to build the
 * fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.content.Context
import android.content.Intent
import android.view.View
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment

class RoutedMembershipFormActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * Absent extras reach the fragment as null; the safe cast also turns status data of another
     * type into null instead of throwing.
     */
    override fun createFragment(): BaseFragment =
        RoutedMembershipFormFragment.newInstance(
            intent.getStringExtra(SENDER_PID_KEY),
            intent.getStringExtra(MEMBERSHIP_ID_KEY),
            intent.getSerializableExtra(MEMBERSHIP_STATUS_KEY) as? MembershipWaitingStatusFragment.MembershipStatusData
        )


    companion object {
        const val SENDER_PID_KEY = "SENDER_PID_KEY"
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val MEMBERSHIP_STATUS_KEY = "MEMBERSHIP_STATUS_KEY"

        // With the defaults, membershipId and data are stored as null extras, so the fragment
        // receives null for both.
        fun createIntent(
            context: Context?,
            senderPid: String,
            membershipId: String? = null,
            data: MembershipWaitingStatusFragment.MembershipStatusData? = null
        ): Intent {
            return Intent(context, RoutedMembershipFormActivity::class.java)
                .putExtra(SENDER_PID_KEY, senderPid)
                .putExtra(MEMBERSHIP_ID_KEY, membershipId)
                .putExtra(MEMBERSHIP_STATUS_KEY, data)
        }
    }

}
