/*
 * Builds the end screen of adding a membership. createIntent stores the sender's category name,
 * name and pro flag as extras, and createFragment reads them back under the same keys to build
 * FinishAddMembershipFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.end

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class FinishAddMembershipActivity: AbsSimpleFragmentActivity() {

    companion object {
        fun createIntent(context: Context, senderCategoryName: String?, senderName: String?, senderIsPro: Boolean?): Intent {
            return Intent(context, FinishAddMembershipActivity::class.java)
                    .putExtra("SENDER_CATEGORY_NAME_KEY", senderCategoryName)
                    .putExtra("SENDER_NAME_KEY", senderName)
                    .putExtra("SENDER_IS_PRO_KEY", senderIsPro)
        }
    }

    /**
     * The keys here must match those in createIntent. getBooleanExtra falls back to false, so a
     * pro flag that was missing or stored as null reaches the fragment as false.
     */
    override fun createFragment(): BaseFragment {
        return FinishAddMembershipFragment.newInstance(
                categoryName = intent.getStringExtra("SENDER_CATEGORY_NAME_KEY"),
                senderName = intent.getStringExtra("SENDER_NAME_KEY"),
                isPro = intent.getBooleanExtra("SENDER_IS_PRO_KEY", false)
        )
    }

    /**
     * An empty Module adds no bindings for this screen.
     */
    override fun createModule(): Module {
        return Module()
    }
}
