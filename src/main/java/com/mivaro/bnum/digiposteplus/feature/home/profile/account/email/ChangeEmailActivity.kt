/*
 * Hosts ChangeEmailFragment in the base toolbar activity through createFragment and sets the
 * update-login-email title after the base onCreate has run.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.email

import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ChangeEmailActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): ChangeEmailFragment = ChangeEmailFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.profil_home_menu_update_login_email)
    }
}
