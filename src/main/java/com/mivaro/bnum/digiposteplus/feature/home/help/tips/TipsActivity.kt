package com.mivaro.bnum.digiposteplus.feature.home.help.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class TipsActivity : AbsSimpleFragmentToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.help_tips_home_item_title)
    }

    /**
     * Supplies the fragment the base activity hosts under the toolbar.
     */
    override fun createFragment(): TipsFragment = TipsFragment()

    companion object {

        /**
         * Creates an intent for the [TipsActivity]
         * @param context the context
         * @return the intent to go to the [TipsActivity]
         */
        fun createIntent(context: Context): Intent {
            // No extras are added: TipsFragment gets its tips from the injected view model.
            return Intent(context, TipsActivity::class.java)
        }
    }
}
