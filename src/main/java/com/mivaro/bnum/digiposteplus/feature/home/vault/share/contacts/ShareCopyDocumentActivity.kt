package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

/**
 * Activity hosting the form to copy a Vault document to a contact share
 */
class ShareCopyDocumentActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        /**
         * Creates an [Intent] to start this activity with needed indications
         *
         * @param documentName title of the document to share
         * @param documentId the id of the document to share
         * @param contactId the id of the contact who must receive the document
         */
        fun createIntent(
            context: Context,
            documentName: String?,
            documentId: String,
            contactId: String
        ) =
            Intent(context, ShareCopyDocumentActivity::class.java).apply {
                // These keys must match the ones read back in createFragment. A null documentName
                // is stored as is and becomes an empty string there.
                putExtra("VAULT_DOCUMENT_NAME_KEY", documentName)
                putExtra("VAULT_DOCUMENT_ID_KEY", documentId)
                putExtra("SHARE_CONTACT_ID_KEY", contactId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profile_shares_contact_copy_link)
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }

    /**
     * A missing extra is read as an empty string, so the fragment never receives a null argument.
     */
    override fun createFragment(): ShareCopyDocumentFragment {
        return ShareCopyDocumentFragment.newInstance(
            intent.getStringExtra("VAULT_DOCUMENT_NAME_KEY").orEmpty(),
            intent.getStringExtra("VAULT_DOCUMENT_ID_KEY").orEmpty(),
            intent.getStringExtra("SHARE_CONTACT_ID_KEY").orEmpty()
        )
    }
}
