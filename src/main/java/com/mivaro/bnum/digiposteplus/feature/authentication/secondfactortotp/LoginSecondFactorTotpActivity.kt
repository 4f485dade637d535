/*
 * Hosts the TOTP second-factor login fragment and passes it the state and code verifier carried as
 * intent extras. createIntent writes both extras under the same keys that createFragment reads, so
 * the keys must stay identical. Either value may be null, in which case getStringExtra returns
 * null. The toolbar is hidden and the module is empty.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactortotp

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

/**
 * Activity hosting the TOTP second factor login screen
 */
class LoginSecondFactorTotpActivity : AbsSimpleFragmentActivity() {

	override fun shouldShowToolbar(): Boolean = false

	override fun createModule(): Module = Module()

	override fun createFragment(): BaseFragment {
		return LoginSecondFactorTotpFragment.newInstance(
			state = intent.getStringExtra("AUTH_AWG_STATE_KEY"),
			codeVerifier = intent.getStringExtra("AUTH_AWG_CODE_VERIFIER_KEY")
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		clearFindViewByIdCache()
	}

	companion object {

		fun createIntent(context: Context?, state: String? = null, codeVerifier: String? = null): Intent {
			return Intent(context, LoginSecondFactorTotpActivity::class.java).apply {
				putExtra("AUTH_AWG_STATE_KEY", state)
				putExtra("AUTH_AWG_CODE_VERIFIER_KEY", codeVerifier)
			}
		}

	}
}
