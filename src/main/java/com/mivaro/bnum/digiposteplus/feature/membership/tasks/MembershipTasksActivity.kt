/*
 * Hosts the membership tasks screen: newIntent stores the membership id as an extra,
 * createFragment hands that extra to MembershipTasksFragment, and onCreate sets the toolbar title
 * after the base activity is created.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class MembershipTasksActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun newIntent(context: Context?, membershipId: String): Intent {
            val intent = Intent(context, MembershipTasksActivity::class.java)
            // This key must match the one read in createFragment, otherwise the fragment receives
            // a null id and observes nothing.
            intent.putExtra("MEMBERSHIP_ID_KEY", membershipId)
            return intent
        }
    }

    override fun createFragment(): BaseFragment {
        return MembershipTasksFragment.newInstance(intent.getStringExtra("MEMBERSHIP_ID_KEY"))
    }

    fun setTitleFromResources() {
        title = resources.getString(R.string.membership_tasks_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleFromResources()
    }
}
