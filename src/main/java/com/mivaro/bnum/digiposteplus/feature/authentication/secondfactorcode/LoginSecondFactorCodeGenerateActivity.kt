/*
 * Hosts the code screen in a toolbar activity and carries one boolean extra that tells whether the
 * screen was opened from the profile.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class LoginSecondFactorCodeGenerateActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        private const val FROM_PROFILE_KEY = "FROM_PROFILE_KEY"
        /**
         * canReturn is stored under FROM_PROFILE_KEY, the flag that every other method here reads
         * back.
         */
        fun createIntent(context: Context, canReturn: Boolean): Intent {
            return Intent(context, LoginSecondFactorCodeGenerateActivity::class.java).apply {
                putExtra(FROM_PROFILE_KEY, canReturn)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is shown here only when the flag is false or absent.
        if (intent.getBooleanExtra(FROM_PROFILE_KEY, false).not())
            showFragment()
    }

    override fun createFragment(): BaseFragment {
        return LoginSecondFactorCodeGenerateFragment.newInstance(intent.getBooleanExtra(FROM_PROFILE_KEY, false))
    }

    /**
     * Unlike the other reads, a missing extra yields true here.
     */
    override fun isFromProfile(): Boolean {
        return intent.getBooleanExtra(FROM_PROFILE_KEY, true)
    }
}
