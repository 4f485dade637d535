/*
 * Shows the status screen for one collected-API membership. createIntent puts the VO in an intent
 * extra. createFragment reads it back to build the fragment, and onCreate reads it again to choose
 * the toolbar title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO

class CollectedApiMembershipStatusActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * The extra is read under the key that createIntent writes. If the extra is missing or has
     * another type, the cast fails, so start this activity only through createIntent.
     */
    override fun createFragment(): BaseFragment {
        // Retrieve extra sender's data
        val senderData = intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY")
                as CollectedApiMembershipVO
        return CollectedApiMembershipStatusFragment.newInstance(senderData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve extra sender's data
        val senderData = intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY")
                as CollectedApiMembershipVO

        // valueOf throws IllegalArgumentException if the string matches no MembershipStatus
        // constant name.
        val status = MembershipStatus.valueOf(senderData.membershipStatus)
        // Only CANCEL_IN_PROGRESS has its own title. Every other status, IN_ERROR included, shows
        // the renew-connection title.
        title = when (status) {
            MembershipStatus.CANCEL_IN_PROGRESS -> getString(R.string.membership_api_cancel_in_progress)
            else -> getString(R.string.renew_connection)
        }
        setCloseIcon()
    }

    companion object {

        fun createIntent(context: Context?,
                         collectedApiMembershipVO: CollectedApiMembershipVO): Intent =
                Intent(context, CollectedApiMembershipStatusActivity::class.java)
                        .putExtra("COLLECTED_API_MEMBERSIP_VO_KEY", collectedApiMembershipVO)
    }
}
