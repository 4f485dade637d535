/*
 * Hosts the two-factor menu screen: the toolbar activity base builds its single fragment from
 * createFragment, and createIntent gives callers the explicit intent that opens it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class TwoFactorMenuActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment() = TwoFactorMenuFragmentWithRedirection()

    companion object{
        fun createIntent(context: Context) =
            Intent(context, TwoFactorMenuActivity::class.java)
    }
}
