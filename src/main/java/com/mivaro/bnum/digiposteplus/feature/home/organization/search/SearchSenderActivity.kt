/*
 * Hosts SearchSenderFragment in a toolbar activity driven by one boolean extra. The same flag is
 * passed to the fragment and picks the toolbar title on every resume: the add-employer title when
 * true, the add-membership title otherwise.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class SearchSenderActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return SearchSenderFragment.newInstance(intent.getBooleanExtra(GO_TO_ADD_EMPLOYER_KEY, false))
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(if (intent.getBooleanExtra(GO_TO_ADD_EMPLOYER_KEY, false)) R.string.onboarding_senders_add_employer else R.string.memberships_add_membership_title))
        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context, goToAddEmployer: Boolean? = false): Intent {
            val intent = Intent(context, SearchSenderActivity::class.java)
            // A null goToAddEmployer is stored as null and reads back as false in getBooleanExtra.
            intent.putExtra(GO_TO_ADD_EMPLOYER_KEY, goToAddEmployer)
            return intent
        }

        private const val GO_TO_ADD_EMPLOYER_KEY = "GO_TO_ADD_EMPLOYER_KEY"
    }
}
