/*
 * Hosts the failure screen for a collected membership identified only by an id. It passes the id
 * and an optional toolbar title from the Intent to the fragment and shows a close icon instead of
 * the default navigation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class CollectedMembershipFailedActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(context: Context, membershipId: String, toolbarTitle: String? = null) =
            Intent(context, CollectedMembershipFailedActivity::class.java).apply {
                putExtra("MEMBERSHIP_ID_KEY", membershipId)
                putExtra("TOOLBAR_TITLE_KEY", toolbarTitle)
            }
    }

    private var findViewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * A missing id becomes an empty string instead of failing. A missing title is passed on as
     * null.
     */
    override fun createFragment(): CollectedMembershipFailedFragment =
        CollectedMembershipFailedFragment.newInstance(intent.getStringExtra("MEMBERSHIP_ID_KEY")
            ?: "",
            intent.getStringExtra("TOOLBAR_TITLE_KEY"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }

    /**
     * Returns a cached hit directly. A view that is not found is not stored, so the next call for
     * that id searches again.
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
