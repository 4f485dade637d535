/*
 * Hosts the account screen. The base toolbar activity shows the fragment from createFragment, and
 * this class hides the toolbar divider.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.os.Bundle
import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class AccountActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): BaseFragment = AccountFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the layout holding the divider is already in place.
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }
}
