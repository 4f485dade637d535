/*
 * Hosts the alias-editing fragment in a toolbar activity. createIntent stores the membership id as
 * an extra, createFragment reads it back and passes it to the fragment, and onCreate sets the
 * title and close icon after the superclass setup.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class AddMembershipAliasActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        private const val EXTRA_MEMBERSHIP_ID = "MEMBERSHIP_ID_KEY"

        fun createIntent(context: Context?, membershipId: String) = Intent(context, AddMembershipAliasActivity::class.java)
            .also { it.putExtra(EXTRA_MEMBERSHIP_ID, membershipId) }
    }

    /**
     * A missing extra becomes an empty id rather than null.
     */
    override fun createFragment(): BaseFragment = AddMembershipAliasFragment.newInstance(intent.getStringExtra(EXTRA_MEMBERSHIP_ID) ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_membership_alias_title)
        setCloseIcon()
    }
}
