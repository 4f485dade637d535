/*
 * Shows the share fragment inside a toolbar activity. The base class obtains the fragment through
 * createFragment, and onCreate then sets the title and hides the toolbar divider.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class SharesActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        /**
         * Constructs activity's intent
         *
         * @param context Context to apply action
         * @return Shares' intent
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SharesActivity::class.java)
        }
    }

    override fun createFragment(): ShareFragment {
        return ShareFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profil_home_menu_shares)
        // The view comes back as a platform type, so a layout without toolbar_divider would throw
        // when its visibility is set.
        val toolbarDivider = findViewById<View>(R.id.toolbar_divider)
        toolbarDivider.visibility = View.GONE
    }

}
