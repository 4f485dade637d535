/*
 * Hosts the copy-document fragment under a toolbar. Callers build the launch intent with
 * createIntent, and createFragment reads the same three extras back into the fragment's arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

/**
 * Activité qui contient le [ShareCopyDocumentFragment].
 */
class ShareCopyDocumentActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * A missing extra becomes an empty string, so the fragment always receives three non-null
     * values. The key strings must match those written in createIntent.
     */
    override fun createFragment(): ShareCopyDocumentFragment =
        ShareCopyDocumentFragment.newInstance(
            intent.getStringExtra("VAULT_DOCUMENT_NAME_KEY") ?: "",
            intent.getStringExtra("VAULT_DOCUMENT_ID_KEY") ?: "",
            intent.getStringExtra("SHARE_CONTACT_ID_KEY") ?: ""
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profile_shares_contact_copy_link)
        // The divider view must exist in the layout the base activity inflates, otherwise setting
        // its visibility throws.
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }

    companion object {
        /**
         * documentTitle may be null, and the fragment then receives an empty title.
         */
        fun createIntent(context: Context, documentTitle: String?, documentId: String, contactId: String): Intent {
            val intent = Intent(context, ShareCopyDocumentActivity::class.java)
            intent.putExtra("VAULT_DOCUMENT_NAME_KEY", documentTitle)
            intent.putExtra("VAULT_DOCUMENT_ID_KEY", documentId)
            intent.putExtra("SHARE_CONTACT_ID_KEY", contactId)
            return intent
        }
    }
}
