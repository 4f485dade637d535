/*
 * Hosts the add-membership interstitial inside a toolbar activity. createIntent stores the sender
 * pid and the re-collected flag, and createFragment reads them back. onCreate sets the title and a
 * close icon.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class AddMembershipInterstitialActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(context: Context?,
                         senderPid: String, isReCollected: Boolean): Intent {
            return Intent(context, AddMembershipInterstitialActivity::class.java)
                    .putExtra("SENDER_PID_KEY", senderPid)
                    .putExtra("SENDER_IS_COLLECTED_KEY", isReCollected)
        }
    }

    /**
     * A missing pid becomes an empty string and a missing flag becomes false. The flag passed to
     * createIntent as isReCollected arrives here as isCollected.
     */
    override fun createFragment(): BaseFragment {
        return AddMembershipInterstitialFragment.newInstance(
                senderPid = intent.getStringExtra("SENDER_PID_KEY") ?: "",
                isCollected = intent.getBooleanExtra("SENDER_IS_COLLECTED_KEY", false)
        )
    }

    /**
     * super.onCreate must run first so the toolbar set up by the base activity exists before the
     * title and close icon are applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTitle(R.string.memberships_add_membership_title)
        setCloseIcon()
    }

}
