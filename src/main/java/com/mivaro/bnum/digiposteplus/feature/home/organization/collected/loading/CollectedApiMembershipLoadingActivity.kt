/*
 * Hosts the loading screen for an API collected membership. createIntent packs a sender state, a
 * sender code and the VO into the Intent. createFragment hands all three to the loading fragment,
 * and onCreate derives the toolbar title from the VO. The state and code have fallbacks, but the
 * VO does not: both reads cast it to a non-null type, so launching without it throws.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO

class CollectedApiMembershipLoadingActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun createIntent(context: Context?, senderState: String?, senderCode: String?, collectedApiMembershipVO: CollectedApiMembershipVO): Intent =
            Intent(context, CollectedApiMembershipLoadingActivity::class.java)
                .putExtra("SENDER_STATE_KEY", senderState)
                .putExtra("SENDER_CODE_KEY", senderCode)
                .putExtra("COLLECTED_API_MEMBERSIP_VO_KEY", collectedApiMembershipVO)
    }

    private var findViewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * A missing state or code defaults to an empty string. A null VO extra fails the cast instead.
     */
    override fun createFragment(): BaseFragment {
        return CollectedApiMembershipLoadingFragment.newInstance(
            intent.getStringExtra("SENDER_STATE_KEY") ?: "",
            intent.getStringExtra("SENDER_CODE_KEY") ?: "",
            intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val collectedApiMembershipVO =
            intent.getSerializableExtra("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO
        title = getString(MembershipHelper.getActionTitleRes(collectedApiMembershipVO))
        setCloseIcon()
    }

    /**
     * Caches views found by id for this activity. An id with no match returns null and is not
     * cached, so it is searched again next time.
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
