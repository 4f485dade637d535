package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

/**
 * [CollectedMembershipLoadingActivity] this is a collected membership loading activity,
 * used to host a [CollectedMembershipLoadingFragment]
 */
class CollectedMembershipLoadingActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * A missing membership id becomes an empty string, missing flags become false, and the title
     * may stay null.
     */
    override fun createFragment(): BaseFragment {
        // Return new instance of collected membership fragment
        return CollectedMembershipLoadingFragment.newInstance(
            membershipId = intent.getStringExtra(MEMBERSHIP_ID_KEY) ?: "",
            isManualCollect = intent.getBooleanExtra(SENDER_IS_MANUAL_COLLECT_KEY, false),
            isUpdateCredentials = intent.getBooleanExtra(MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY, false),
            toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE_KEY)
        )
    }

    companion object {

        /**
         * Public for tests; each key must match the one written in newIntent.
         */
        @VisibleForTesting
        const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"

        @VisibleForTesting
        const val SENDER_IS_MANUAL_COLLECT_KEY = "SENDER_IS_MANUAL_COLLECT_KEY"

        @VisibleForTesting
        const val MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY = "MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY"

        @VisibleForTesting
        const val TOOLBAR_TITLE_KEY = "TOOLBAR_TITLE_KEY"

        /**
         * [newIntent] method to create an intent to collected  membership loading activity
         *
         * @param context is a Context needed to create an Intent
         * @param membershipId is the id of a membership
         *
         * @return an intent with a membership id as an extension
         */
        fun newIntent(
            context: Context?,
            membershipId: String,
            senderIsManualCollect: Boolean = false,
            membershipIsUpdateCredentials: Boolean = false,
            toolbarTitle: String? = null
        ): Intent =
            Intent(context, CollectedMembershipLoadingActivity::class.java).apply {
                putExtra(MEMBERSHIP_ID_KEY, membershipId)
                putExtra(SENDER_IS_MANUAL_COLLECT_KEY, senderIsManualCollect)
                putExtra(MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY, membershipIsUpdateCredentials)
                // A null title is stored as a null extra, and getStringExtra reads it back as
                // null.
                putExtra(TOOLBAR_TITLE_KEY, toolbarTitle)
            }
    }
}
