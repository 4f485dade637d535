/*
 * Hosts DocumentListFragment for one sender under a toolbar, with the sender's name as the title.
 * Callers build the launch intent with createIntent, and createFragment and onCreate read the same
 * extras back from that intent.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class DocumentListActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // A missing name becomes an empty string, the category may stay null, and a null or
        // missing isPro reads as false.
        return DocumentListFragment.newInstance(
            intent.getStringExtra(SENDER_NAME_KEY) ?: "",
            intent.getStringExtra(SENDER_CATEGORY_NAME_KEY),
            intent.getBooleanExtra(SENDER_IS_PRO_KEY, false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate, using the same empty-string fallback for the name as the
        // fragment.
        title = intent.getStringExtra(SENDER_NAME_KEY) ?: ""
    }

    companion object {
        private const val SENDER_NAME_KEY = "SENDER_NAME_KEY"
        private const val SENDER_CATEGORY_NAME_KEY = "SENDER_CATEGORY_NAME_KEY"
        private const val SENDER_IS_PRO_KEY = "SENDER_IS_PRO_KEY"

        fun createIntent(
            context: Context,
            senderName: String,
            senderCategoryName: String?,
            isPro: Boolean?
        ) = Intent(
            context,
            DocumentListActivity::class.java
        ).apply {
            putExtra(SENDER_NAME_KEY, senderName)
            putExtra(SENDER_CATEGORY_NAME_KEY, senderCategoryName)
            putExtra(SENDER_IS_PRO_KEY, isPro)
        }
    }

}
