/*
 * Hosts the closing screen of a regular membership flow, passing the membership id from the extra
 * that createIntent writes into the fragment, with a fixed add-membership title and a close icon.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class CollectedMembershipFinishActivity : AbsSimpleFragmentToolbarActivity() {
    override fun getModule(): Module = Module()

    /**
     * A missing extra yields a null id, which the fragment accepts; it then never loads a
     * membership.
     */
    override fun createFragment(): BaseFragment = CollectedMembershipFinishFragment.createFragment(
        intent.getStringExtra("MEMBERSHIP_ID_KEY")
    )

    // ///////////////////////////////////
    // Lifecycle
    // ///////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.memberships_add_membership_title)
        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context, membershipId: String?): Intent {
            val intent = Intent(context, CollectedMembershipFinishActivity::class.java)
            // The id may be null and is stored as is.
            intent.putExtra("MEMBERSHIP_ID_KEY", membershipId)
            return intent
        }
    }
}
