/*
 * Toolbar activity whose only shown behaviour is supplying a new ProfileConnectionHistoryFragment
 * through createFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ProfileConnectionHistoryActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): BaseFragment =
        ProfileConnectionHistoryFragment()
}
