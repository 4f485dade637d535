/*
 * Hosts MailToDigiposteFragment under a toolbar titled with the mail_to_digiposte string. The
 * title is set after super.onCreate, so it takes effect after the base class's own setup.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class MailToDigiposteActivity : AbsSimpleFragmentToolbarActivity() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun createFragment(): BaseFragment = MailToDigiposteFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = resources.getString(R.string.mail_to_digiposte)
    }

    /**
     * Memoizes findViewById per id. An id that isn't found returns null and isn't cached, so it is
     * searched again on the next call.
     */
    override fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {
        /**
         * Unlike AddEmailSenderActivity.createIntent, the context here is non-null; the intent
         * carries no extras, so the screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MailToDigiposteActivity::class.java)
        }
    }
}
