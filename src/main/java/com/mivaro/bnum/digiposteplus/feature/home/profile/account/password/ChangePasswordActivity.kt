/*
 * Hosts ChangePasswordFragment, supplied through createFragment, in the base toolbar activity and
 * sets the screen title from a string resource once super.onCreate has run.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.password

import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ChangePasswordActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment() = ChangePasswordFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profil_home_menu_update_login_password)
    }
}
