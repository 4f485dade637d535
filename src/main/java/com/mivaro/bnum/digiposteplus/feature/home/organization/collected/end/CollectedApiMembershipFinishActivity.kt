/*
 * Hosts the closing screen of an API membership flow: createIntent stores the membership value
 * object as an extra, and both createFragment and onCreate read it back under the same key to
 * build the fragment and choose the toolbar title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO
import toothpick.config.Module

class CollectedApiMembershipFinishActivity : AbsSimpleFragmentToolbarActivity() {

    override fun getModule(): Module = Module()

    override fun createFragment(): BaseFragment {
        // The cast is to a non-null type, so an intent that lacks this extra fails here.
        val sync = intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO
        return CollectedApiMembershipFinishFragment.createFragment(sync)
    }

    // ///////////////////////////////////
    // Lifecycle
    // ///////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sync = intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO
        // MembershipHelper picks the title resource from the same value object that the fragment
        // receives.
        title = getString(MembershipHelper.getActionTitleRes(sync))

        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context, collectedApiMembershipVO: CollectedApiMembershipVO): Intent {
            val intent = Intent(context, CollectedApiMembershipFinishActivity::class.java)
            intent.putExtra("COLLECTED_API_MEMBERSIP_VO_KEY", collectedApiMembershipVO)
            return intent
        }
    }
}
