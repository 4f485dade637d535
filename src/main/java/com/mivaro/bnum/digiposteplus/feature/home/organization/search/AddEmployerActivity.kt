/*
 * Hosts AddEmployerFragment in a toolbar activity. Each time the activity resumes, it sets the
 * close icon and the add-employer title again. createIntent builds a plain explicit intent with no
 * extras.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

/**
 * Activity to add an employer member
 */
class AddEmployerActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return AddEmployerFragment()
    }

    override fun onResume() {
        super.onResume()
        setCloseIcon()
        setTitle(R.string.sender_employer_add_title)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AddEmployerActivity::class.java)
        }
    }
}
