/*
 * Hosts WebcallbackFormFragment in a single-fragment toolbar activity and sets the screen title
 * once the base onCreate has run. createIntent builds the explicit intent that opens this
 * activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class WebcallbackFormActivity : AbsSimpleFragmentToolbarActivity() {
	override fun createFragment(): BaseFragment = WebcallbackFormFragment.newInstance()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		title = getString(R.string.webcallback_be_called)
	}

	companion object {
		fun createIntent(context: Context?) = Intent(context, WebcallbackFormActivity::class.java)
	}
}
