/*
 * Hosts the terms-of-use screen in one of two modes, chosen by a boolean intent extra. In blocking
 * mode it shows the summary page with an accept button, hides the back button and ignores back
 * presses. In non-blocking mode it shows the full page and keeps normal back navigation.
 * createIntent writes the flag, and isBlocking reads it again each time it is needed.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.cgu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import toothpick.config.Module

class CguActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        private const val IS_BLOCKING_KEY = "IS_BLOCKING_KEY"

        fun createIntent(context: Context?, isBlocking: Boolean): Intent {
            return Intent(context, CguActivity::class.java).apply {
                putExtra(IS_BLOCKING_KEY, isBlocking)
            }
        }
    }

    /**
     * A missing extra counts as blocking, so an intent not built by createIntent opens the
     * locked-down mode.
     */
    private fun isBlocking(): Boolean {
        return intent.getBooleanExtra(IS_BLOCKING_KEY, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarTitle = getString(R.string.cgu_modification_title)
        title = toolbarTitle

        // Only the toolbar back arrow is hidden here; the system back press is handled in
        // onBackPressed.
        if (isBlocking()) {
            hideBackButton()
        }
    }

    override fun createFragment(): BaseFragment {
        return if (isBlocking()) {
            val cguSummaryUrl = LocaleUtils.localizeUrl("https://secure.portal.example/rest/content/terms-of-service-summary?locale=%s")
            // In this mode, tapping the footer button sets RESULT_OK and finishes this activity.
            // The fragment only checks that the request code is present, never its value.
            CguFragment.newSubmitInstance(cguSummaryUrl, true, getString(R.string.common_accept), 40)
        } else {
            val cguUrl = LocaleUtils.localizeUrl("https://mobile.portal-plus.example/share/public/PUBLIC_SHARE_ID/v3.0/%s/cgu/cgu.html")
            CguFragment.newInstance(getString(R.string.accept_cgu_title), cguUrl, true, null)
        }
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    /**
     * No bindings are added for this screen.
     */
    override fun getModule(): Module {
        return Module()
    }

    // Back navigation is disabled while the CGU step is blocking.
    override fun onBackPressed() {
        if (!isBlocking()) {
            super.onBackPressed()
        }
    }
}
