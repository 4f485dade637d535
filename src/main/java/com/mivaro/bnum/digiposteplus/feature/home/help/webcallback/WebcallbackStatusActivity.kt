/*
 * Shows the result screen after a callback request. createIntent puts the chosen WebcallbackStatus
 * into the intent as a serializable extra. createFragment reads it back and passes it to
 * WebcallbackStatusFragment, and onCreate sets a fixed toolbar title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class WebcallbackStatusActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        private const val KEY_WEBCALLBACK_STATUS = "KEY_WEBCALLBACK_STATUS"

        fun createIntent(context: Context?, status: WebcallbackStatus): Intent {
            val intent = Intent(context, WebcallbackStatusActivity::class.java)
            intent.putExtra(KEY_WEBCALLBACK_STATUS, status)
            return intent
        }
    }

    override fun createFragment(): BaseFragment  =
        WebcallbackStatusFragment.newInstance(
            intent.getSerializableExtra(KEY_WEBCALLBACK_STATUS) as? WebcallbackStatus
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.webcallback_be_called))
    }
}
