/*
 * Hosts AllAdvicesFragment under a toolbar; createIntent builds the explicit intent that opens
 * this screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

/**
 * All the [HelpAdvices] in a Recycler View.
 */
class AllAdvicesActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * Callers start the screen through this intent, which carries no extras.
     */
    companion object {
        fun createIntent(context: Context) =
            Intent(context, AllAdvicesActivity::class.java)
    }

    override fun createFragment(): AllAdvicesFragment = AllAdvicesFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is set after super.onCreate so the base activity's setup runs first.
        setTitle(R.string.help_advices_home_item_title)
    }
}
