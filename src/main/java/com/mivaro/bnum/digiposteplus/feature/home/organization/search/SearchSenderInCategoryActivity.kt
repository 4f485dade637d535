/*
 * Hosts the category sender search. newIntent stores the category id and name as extras,
 * createFragment reads them back to build the fragment, and onResume uses the name as the title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class SearchSenderInCategoryActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // A missing extra becomes an empty string, so the fragment always receives non-null
        // values.
        val categoryId = intent.getStringExtra(SENDER_CATEGORY_ID_KEY) ?: ""
        val categoryName = intent.getStringExtra(SENDER_CATEGORY_NAME_KEY) ?: ""
        return SearchSenderInCategoryFragment.newInstance(categoryId, categoryName)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume. Unlike createFragment, this reads the extra without the
        // empty-string fallback.
        setTitle(intent.getStringExtra(SENDER_CATEGORY_NAME_KEY))
    }

    companion object {

        private const val SENDER_CATEGORY_ID_KEY: String = "SENDER_CATEGORY_ID_KEY"
        private const val SENDER_CATEGORY_NAME_KEY: String = "SENDER_CATEGORY_NAME_KEY"

        fun newIntent(
                context: Context,
                categoryId: String,
                categoryName: String
        ): Intent {
            val intent = Intent(context, SearchSenderInCategoryActivity::class.java)
            intent.putExtra(SENDER_CATEGORY_ID_KEY, categoryId)
            intent.putExtra(SENDER_CATEGORY_NAME_KEY, categoryName)
            return intent
        }


    }
}
