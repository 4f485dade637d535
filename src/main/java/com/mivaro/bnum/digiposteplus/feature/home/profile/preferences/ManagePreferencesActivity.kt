/*
 * Supplies a new ManagePreferencesFragment whenever the base toolbar activity calls
 * createFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ManagePreferencesActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return ManagePreferencesFragment()
    }

}
