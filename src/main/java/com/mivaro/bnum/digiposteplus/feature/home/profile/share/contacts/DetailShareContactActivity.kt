/*
 * Hosts DetailShareContactFragment for one contact id taken from the launching intent. Callers
 * should build the intent with createIntent so the id sits under the expected extra key.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class DetailShareContactActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        private const val SHARE_CONTACT_ID_KEY = "SHARE_CONTACT_ID_KEY"

        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, DetailShareContactActivity::class.java).apply {
                putExtra(SHARE_CONTACT_ID_KEY, id)
            }
        }

    }

    override fun createFragment(): DetailShareContactFragment {
        // If the extra is missing, an empty string is passed to the fragment as the id.
        return DetailShareContactFragment.newInstance(intent.getStringExtra(SHARE_CONTACT_ID_KEY) ?: "")
    }

    /**
     * Clears the toolbar title and hides the toolbar divider, both after the base setup has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }
}
