/*
 * Hosts a single ContactMembershipFragment under a toolbar titled with the membership contact
 * string. Callers build the launch intent with createIntent, which stores the membership id and
 * sender pid that createFragment later reads back.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ContactMembershipActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        private const val SENDER_PID_KEY = "SENDER_PID_KEY"
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"

        /**
         * Both ids go in as extras under the private keys, so this is how to start the screen with
         * the values createFragment expects.
         */
        fun createIntent(context: Context?, membershipId : String, senderPid: String): Intent {
            return Intent(context, ContactMembershipActivity::class.java)
                    .putExtra(SENDER_PID_KEY, senderPid)
                    .putExtra(MEMBERSHIP_ID_KEY, membershipId)
        }
    }

    override fun createFragment(): BaseFragment {
        // A missing extra becomes an empty string rather than null.
        return ContactMembershipFragment.newInstance(
                intent.getStringExtra(MEMBERSHIP_ID_KEY) ?: "",
                intent.getStringExtra(SENDER_PID_KEY) ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.membership_details_contact)
    }
}
