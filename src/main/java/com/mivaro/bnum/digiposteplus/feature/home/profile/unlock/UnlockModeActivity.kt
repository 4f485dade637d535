/*
 * Screen that hosts an UnlockModeFragment under a toolbar and sets its title to the unlock-mode
 * menu string once the base class has finished onCreate.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class UnlockModeActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): UnlockModeFragment {
        return UnlockModeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profil_home_menu_unlock_mode)
    }
}
