/*
 * Hosts a CollectedMembershipFormFragment in a toolbar activity. It passes the sender PID, an
 * optional membership ID, optional waiting status data and an update-credentials flag through the
 * Intent extras.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment

class CollectedMembershipFormActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(context: Context?, senderPid: String, membershipId: String? = null,
                         membershipStatusData: MembershipWaitingStatusFragment.MembershipStatusData? = null,
                         isUpdateCredential: Boolean = false): Intent {
            // These key strings must match the ones read in createFragment. A null membershipId or
            // status data is still stored as an extra and reads back as null.
            return Intent(context, CollectedMembershipFormActivity::class.java)
                .putExtra("SENDER_PID_KEY", senderPid)
                .putExtra("MEMBERSHIP_ID_KEY", membershipId)
                .putExtra("MEMBERSHIP_STATUS_KEY", membershipStatusData)
                .putExtra("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY", isUpdateCredential)
        }
    }

    override fun createFragment(): BaseFragment? {
        return CollectedMembershipFormFragment.newInstance(
            intent.getStringExtra("SENDER_PID_KEY"),
            intent.getStringExtra("MEMBERSHIP_ID_KEY"),
            intent.getSerializableExtra("MEMBERSHIP_STATUS_KEY") as? MembershipWaitingStatusFragment.MembershipStatusData,
            intent.getBooleanExtra("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY", false)
        )
    }
}
