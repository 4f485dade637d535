/*
 * Hosts AddEmailSenderFragment under a toolbar with the mail_to_digiposte title and a close icon,
 * both set after super.onCreate. Other screens open it through createIntent. The fragment finishes
 * it and returns the added address as the result.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class AddEmailSenderActivity : AbsSimpleFragmentToolbarActivity() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun createFragment(): BaseFragment {
        return AddEmailSenderFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = resources.getString(R.string.mail_to_digiposte)
        setCloseIcon()
    }

    override fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {
        /**
         * The context may be null; it is passed straight to the Intent constructor.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, AddEmailSenderActivity::class.java)
        }
    }
}
