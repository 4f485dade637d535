/*
 * Toolbar activity that hosts a NewsReminderListFragment and titles itself with the reminders
 * string. Callers start it with the intent from createIntent, which carries no extras.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class NewsReminderListActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, NewsReminderListActivity::class.java)
        }
    }

    /**
     * The base activity calls this to obtain its content, and a fresh fragment is built on each
     * call.
     */
    override fun createFragment(): BaseFragment {
        return NewsReminderListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.reminders_title)
    }
}
