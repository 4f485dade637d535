/*
 * Hosts ProfileFragment under a toolbar with the profile title and a close icon. When the
 * launching intent carries the GO_TO_MON_COMPTE_KEY extra, it opens the account self-care page in
 * a Custom Tab. The extra is checked on first creation and again in onNewIntent, when the running
 * activity is reused.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class ProfileActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ProfileActivity::class.java)
    }

    override fun createFragment(): BaseFragment = ProfileFragment()

    override fun getModule(): Module? {
        return Module()
    }

    private fun handleIntent(intent: Intent?) {
        // Only the presence of the extra matters; its value is never read.
        if (intent != null && intent.hasExtra("GO_TO_MON_COMPTE_KEY")) {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(this, Uri.parse("https://moncompte.example/moncompte-selfcare"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, so a recreated activity does not open the page
        // a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        setTitle(getString(R.string.bottom_menu_profile))
        setCloseIcon()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }
}
