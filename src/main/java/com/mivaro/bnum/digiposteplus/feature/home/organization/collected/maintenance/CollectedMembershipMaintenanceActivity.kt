/*
 * Shows the collected-membership maintenance screen by hosting one fragment inside a toolbar
 * activity. Callers build the launch Intent with createIntent, which stores the sender pid and
 * optional title under the fragment's own keys. createFragment reads those extras back and passes
 * them to the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class CollectedMembershipMaintenanceActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        /**
         * Stores toolbarTitleKey even when it is null. In that case the fragment falls back to its
         * default title.
         */
        fun createIntent(
            context: Context,
            senderPid: String,
            toolbarTitleKey: String? = null
        ): Intent =
            Intent(context, CollectedMembershipMaintenanceActivity::class.java).apply {
                this.putExtra(CollectedMembershipMaintenanceFragment.SENDER_PID_KEY, senderPid)
                this.putExtra(CollectedMembershipMaintenanceFragment.TOOLBAR_TITLE_KEY, toolbarTitleKey)
            }
    }

    override fun createFragment(): BaseFragment =
        CollectedMembershipMaintenanceFragment.newInstance(
            intent.getStringExtra(CollectedMembershipMaintenanceFragment.SENDER_PID_KEY),
            intent.getStringExtra(CollectedMembershipMaintenanceFragment.TOOLBAR_TITLE_KEY)
        )

    /**
     * setCloseIcon runs after super.onCreate so that the toolbar set up by the base activity
     * exists first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }
}
