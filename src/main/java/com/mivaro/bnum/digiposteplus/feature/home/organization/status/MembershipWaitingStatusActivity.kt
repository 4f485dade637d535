/*
 * Hosts MembershipWaitingStatusFragment in a toolbar activity with a close icon. Callers build the
 * launch intent with createIntent, which stores the membership id, two flags and an optional
 * toolbar title as extras. createFragment reads the same keys back and passes them to the
 * fragment's factory.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class MembershipWaitingStatusActivity: AbsSimpleFragmentToolbarActivity() {

    companion object {
        /**
         * The keys are private, so createIntent is the only way to set extras that createFragment
         * will read.
         */
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val SENDER_IS_MANUAL_COLLECT_KEY = "SENDER_IS_MANUAL_COLLECT_KEY"
        private const val MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY = "MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY"
        private const val TOOLBAR_TITLE_KEY = "TOOLBAR_TITLE_KEY"

        fun createIntent(context: Context?, membershipId: String, senderIsManualCollect: Boolean = false, membershipIsUpdateCredentials: Boolean = false, toolbarTitle: String? = null): Intent {
            val intent = Intent(context, MembershipWaitingStatusActivity::class.java)
            intent.putExtra(MEMBERSHIP_ID_KEY, membershipId)
            intent.putExtra(SENDER_IS_MANUAL_COLLECT_KEY, senderIsManualCollect)
            intent.putExtra(MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY, membershipIsUpdateCredentials)
            intent.putExtra(TOOLBAR_TITLE_KEY, toolbarTitle)
            return intent
        }
    }

    override fun createFragment(): BaseFragment = MembershipWaitingStatusFragment.newInstance(
        intent.getStringExtra(MEMBERSHIP_ID_KEY).orEmpty(),
        intent.getBooleanExtra(SENDER_IS_MANUAL_COLLECT_KEY, false),
        intent.getBooleanExtra(MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY, false),
        intent.getStringExtra(TOOLBAR_TITLE_KEY)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }
}
