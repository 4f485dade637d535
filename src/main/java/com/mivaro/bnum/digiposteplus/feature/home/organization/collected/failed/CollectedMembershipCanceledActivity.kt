/*
 * Supplies the fragment for this toolbar activity from a launch intent built by createIntent,
 * which stores the membership id as an extra that createFragment reads back and passes to the
 * fragment's newInstance. setupToolbar sets a fixed title and hides the toolbar divider.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import android.content.Context
import android.content.Intent
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class CollectedMembershipCanceledActivity :
    AbsSimpleFragmentToolbarActivity() {

    override fun setupToolbar() {
        super.setupToolbar()

        title = getString(R.string.finances_overview_memberships_add_button)
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }

    override fun createFragment(): CollectedMembershipCanceledFragment {
        // A missing extra becomes an empty id rather than null, so the fragment always receives a
        // non-null argument.
        val membershipId = intent.getStringExtra(CollectedMembershipCanceledFragment.MEMBERSHIP_ID_KEY) ?: ""
        return CollectedMembershipCanceledFragment.newInstance(membershipId = membershipId)
    }

    companion object {
        fun createIntent(context: Context, membershipId: String): Intent {
            val intent = Intent(context, CollectedMembershipCanceledActivity::class.java)
            intent.putExtra(CollectedMembershipCanceledFragment.MEMBERSHIP_ID_KEY, membershipId)
            return intent
        }
    }
}
