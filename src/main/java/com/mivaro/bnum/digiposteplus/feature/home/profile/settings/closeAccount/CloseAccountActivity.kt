/*
 * Toolbar activity that hosts the account-closing screen; createFragment supplies its single
 * CloseAccountFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class CloseAccountActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment() = CloseAccountFragment()
}
