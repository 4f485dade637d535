/*
 * Hosts CollectedApiMembershipFragment under a titled toolbar with a close icon. createIntent
 * stores the membership VO under the fragment's key, and createFragment reads it back and passes
 * it on as fragment arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO

class CollectedApiMembershipActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // If the extra is missing, the cast of null to the non-null VO type throws, so this
        // activity must be started through createIntent.
        val collectedApiMembershipVO = intent.getSerializableExtra(
                CollectedApiMembershipFragment.MEMBERSHIP_VO_KEY) as CollectedApiMembershipVO
        return CollectedApiMembershipFragment.newInstance(collectedApiMembershipVO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.memberships_add_membership_title)
        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context?, collectedApiMembershipVO: CollectedApiMembershipVO): Intent {
            return Intent(context, CollectedApiMembershipActivity::class.java).putExtra(CollectedApiMembershipFragment.MEMBERSHIP_VO_KEY, collectedApiMembershipVO)
        }
    }
}
