/*
 * Shows the legal notice in a WebviewFragment whose title comes from a string resource, with the
 * URL passed through LocaleUtils.localizeUrl. Unlike the accessibility and general terms screens,
 * it gives newInstance a fifth argument, true.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.WebviewFragment

/**
 * Legal notice activity.
 */
class LegalNoticeActivity : AbsSimpleFragmentToolbarActivity() {

    /*
        ********************************************************** Public Override methods **********************************************************
    */

    override fun createFragment(): BaseFragment = WebviewFragment.newInstance(
        getString(R.string.about_menu_legal_notice),
        LocaleUtils.localizeUrl("https://mobile.app-docs.example/share/public/SHARE_ID/v3.0/%s/cgu/disclaimer.html"),
        true,
        null,
        true
    )

    override fun onResume() {
        super.onResume()
        // Reported on each resume as 'mentions_legales' under the same 'profil' and 'a_propos'
        // chapters as its sibling screens.
        atInternetManager.sendPageViewWithChapter2("mentions_legales", 2, "profil", "a_propos")
    }
}
