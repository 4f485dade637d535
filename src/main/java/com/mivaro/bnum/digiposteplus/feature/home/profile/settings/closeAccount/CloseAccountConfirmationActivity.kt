/*
 * Hosts the screen shown after an account has been closed. Every exit from it, whether the confirm
 * button or a back press, goes to the disconnected screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity

class CloseAccountConfirmationActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        fun createIntent(context: Context?) = Intent(context, CloseAccountConfirmationActivity::class.java)
    }

    override fun createFragment() = CloseAccountConfirmationFragment()

    fun goToDisconnected() {
        startActivity(DisconnectedActivity.newIntent(this))
        // finishAffinity finishes this activity together with the activities below it that share
        // its affinity, so back cannot return to screens of the closed account.
        finishAffinity()
    }

    /**
     * Back is overridden and never pops normally; it always leads to the disconnected screen.
     */
    override fun onBackPressed() {
        goToDisconnected()
    }
}
