/*
 * Hosts the profile editing screen with a toolbar. createFragment hands the base activity a new
 * ProfileModifyFragment. onCreate lets the base set up first, then configures the toolbar and its
 * title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ProfileModifyActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment = ProfileModifyFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        // The title is set after setupToolbar, once the toolbar has been configured.
        setTitle(R.string.profile_home_menu_my_account_edit)
    }

    companion object {

        /**
         * Returns an explicit intent with no extras; the caller starts it.
         */
        fun createIntent(context: Context) = Intent(context, ProfileModifyActivity::class.java)
    }
}
