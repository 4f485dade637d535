/*
 * Hosts the membership details fragment inside a toolbar activity. It builds the fragment from
 * three intent extras: the membership id, an update-credentials flag and a manual-collect flag.
 * The companion's two factories write these extras, and flags missing from the intent are read as
 * false.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

/**
 * Sender details view
 */
class MembershipDetailsActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * Create sender details fragment class instance
     */
    override fun createFragment() = MembershipDetailsFragment.newInstance(
            intent.getStringExtra("MEMBERSHIP_ID_KEY") ?: "",
            intent.getBooleanExtra("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY", false),
            intent.getBooleanExtra("SENDER_IS_MANUAL_COLLECT_KEY", false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base activity's setup comes first. The layout must
        // contain toolbar_divider, or setting visibility on the null result throws.
        findViewById<View>(R.id.toolbar_divider)
                .visibility = View.GONE
    }

    companion object {

        /**
         * Reusable way to create sender details intent class
         */
        fun createIntent(context: Context?,
                         membershipId: String,
                         isUpdateCredentials: Boolean = false
        ): Intent {
            // Sets only the id and the credentials flag, so the fragment reads manual collect as
            // false.
            return Intent(context, MembershipDetailsActivity::class.java).
            putExtra("MEMBERSHIP_ID_KEY", membershipId)
                    .putExtra("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY", isUpdateCredentials)
        }

        /**
         * Reusable method to create sender details intent class with key Clear Top
         */
        fun createClearTopIntent(context: Context?,
                                 membershipId: String,
                                 isUpdateCredentials: Boolean = false,
                                 isManualCollect: Boolean = false
        ): Intent {
            // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
            // instance in the task and deliver the intent to it, instead of stacking another copy.
            return Intent(context, MembershipDetailsActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("MEMBERSHIP_ID_KEY", membershipId)
                    .putExtra("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY", isUpdateCredentials)
                    .putExtra("SENDER_IS_MANUAL_COLLECT_KEY", isManualCollect)
        }
    }
}
