/*
 * Hosts TwoFactorStatusFragment inside a toolbar activity and carries the chosen TwoFactorType
 * through the launching intent. createIntent stores the enum as a Serializable extra.
 * createFragment reads it back under the same key and passes it straight to newInstance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.TwoFactorType

class TwoFactorStatusActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        private const val AUTH_TWO_FACTOR_TYPE_KEY = "AUTH_TWO_FACTOR_TYPE_KEY"

        fun createIntent(context: Context?, twoFactorType: TwoFactorType) =
            Intent(context, TwoFactorStatusActivity::class.java)
                .putExtra(AUTH_TWO_FACTOR_TYPE_KEY, twoFactorType)
    }

    override fun createFragment() =
        TwoFactorStatusFragment.newInstance(
            intent.getSerializableExtra(AUTH_TWO_FACTOR_TYPE_KEY) ?: ""
        )
}
