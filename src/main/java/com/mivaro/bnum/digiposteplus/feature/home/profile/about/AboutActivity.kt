/*
 * Hosts the About screen by handing an AboutFragment to the base toolbar activity through
 * createFragment and titling the toolbar with the About menu string.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about

import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class AboutActivity : AbsSimpleFragmentToolbarActivity() {

    /*
     ********************************************************** Public Override methods **********************************************************
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate so the base activity's own setup runs first.
        setTitle(R.string.profil_home_menu_about)
    }

    override fun createFragment() = AboutFragment()
}
