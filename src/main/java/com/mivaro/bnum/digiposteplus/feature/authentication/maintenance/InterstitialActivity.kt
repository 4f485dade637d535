/*
 * Hosts InterstitialFragment in an activity without a toolbar. Callers build the launch Intent
 * with createIntent, which stores the page URL and the blocking flag as extras. createFragment
 * reads them back and passes them to the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.maintenance

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class InterstitialActivity : AbsSimpleFragmentActivity() {
    override fun createFragment(): BaseFragment {
        val isBlocking = intent.getBooleanExtra(IS_BLOCKING_KEY, false)
        // A missing URL extra becomes an empty string, and a missing blocking extra means the
        // screen is not blocking.
        return InterstitialFragment.newInstance(intent.getStringExtra(WEBVIEW_URL_KEY) ?: "", isBlocking)
    }

    override fun getActivityModule(): Module {
        return Module()
    }

    companion object {
        private const val WEBVIEW_URL_KEY: String = "WEBVIEW_URL_KEY"
        private const val IS_BLOCKING_KEY: String = "IS_BLOCKING_KEY"

        fun createIntent(context: Context?, webviewUrl: String, blocking: Boolean): Intent {
            val intent = Intent(context, InterstitialActivity::class.java)
            // Together these flags clear the task before starting this activity, so it replaces
            // whatever activities were open.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(WEBVIEW_URL_KEY, webviewUrl)
            intent.putExtra(IS_BLOCKING_KEY, blocking)
            return intent
        }
    }

    override fun hasToolbar(): Boolean = false
}
