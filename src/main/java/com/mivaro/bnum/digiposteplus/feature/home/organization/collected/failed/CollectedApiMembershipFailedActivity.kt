/*
 * Hosts the failure screen for an API collected membership. The serialized
 * CollectedApiMembershipVO in the launching Intent is read twice: createFragment uses it to build
 * the single fragment, and onCreate uses it to pick the toolbar title through MembershipHelper.
 * Both reads cast the extra to a non-null VO, so the activity must be started with an Intent from
 * createIntent, or the cast throws.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO

class CollectedApiMembershipFailedActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun createIntent(context: Context?, collectedApiMembershipVO: CollectedApiMembershipVO): Intent =
            Intent(context, CollectedApiMembershipFailedActivity::class.java)
                .putExtra("COLLECTED_API_MEMBERSIP_VO_KEY", collectedApiMembershipVO)
    }

    private var findViewCache: MutableMap<Int, View> = mutableMapOf()

    override fun createFragment(): BaseFragment = CollectedApiMembershipFailedFragment.newInstance(
        intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val collectedApiMembershipVO =
            intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO
        title = getString(MembershipHelper.getActionTitleRes(collectedApiMembershipVO))
        setCloseIcon()
    }

    /**
     * Caches findViewById results per id for this activity. An id that finds no view is not
     * stored, so it is looked up again on the next call.
     */
    override fun findCachedViewById(i: Int): View? {
        var view = findViewCache[i];
        if (view == null) {
            view = findViewById(i)
            if (view == null) {
                return null
            }
            findViewCache[i] = view;
        }
        return view;
    }
}
