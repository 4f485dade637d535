/*
 * Hosts HelpProceduresFragment in a toolbar activity and sets the help procedures title after the
 * base onCreate has run. Callers open it through the companion createIntent, which puts no extras
 * on the Intent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class HelpProceduresActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment() = HelpProceduresFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.help_procedure_home_item_title)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HelpProceduresActivity::class.java)
        }
    }
}
