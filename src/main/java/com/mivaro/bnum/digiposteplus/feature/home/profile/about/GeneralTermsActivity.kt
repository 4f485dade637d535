/*
 * Shows the general terms in a WebviewFragment whose title comes from a string resource. The
 * document URL's %s placeholder goes through LocaleUtils.localizeUrl before the fragment receives
 * it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.WebviewFragment

/**
 * Activity to display general terms.
 */
class GeneralTermsActivity : AbsSimpleFragmentToolbarActivity() {

    /*
     ********************************************************** Public Override methods **********************************************************
     */

    override fun createFragment(): BaseFragment =
        WebviewFragment.newInstance(
            getString(R.string.about_menu_general_terms),
            LocaleUtils.localizeUrl("https://mobile.app-docs.example/share/public/SHARE_ID/v3.0/%s/cgu/cgu.html"),
            true,
            null
        )

    override fun onResume() {
        super.onResume()
        // Sent on each resume with the same arguments as the other About sub-screens apart from
        // the page name, so all of them report under 'profil' and 'a_propos'.
        atInternetManager.sendPageViewWithChapter2("conditions_generales", 2, "profil", "a_propos")
    }
}
