/*
 * Hosts the paged document details fragment and reads its arguments from the launching intent. The
 * three companion builders are the ways to fill that intent. Each builder sets a different subset
 * of extras, and createFragment supplies a null or false default for any extra that is absent. The
 * Module returned by getModule has no bindings.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class DocumentDetailsActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return DocumentPagerDetailsFragment.newInstance(
            if(intent.hasExtra("VAULT_DOCUMENT_ID_KEY")){
                arrayListOf(intent.getStringExtra("VAULT_DOCUMENT_ID_KEY") ?: "")
            }else{
                if(intent.hasExtra("VAULT_DOCUMENT_IDS_KEY")){
                    intent.getStringArrayListExtra("VAULT_DOCUMENT_IDS_KEY") ?: arrayListOf()
                }else arrayListOf()
            },
            intent.getStringExtra("VAULT_CURRENT_DOCUMENT_ID_KEY"),
           intent.getBooleanExtra("VAULT_FULL_PREVIEW_KEY", false),
            intent.getStringExtra("SHARE_CONTACT_ID_KEY"),
            intent.getStringExtra("VAULT_DISPLAY_DOCUMENT_FROM_KEY"),
            intent.getBooleanExtra("IS_OFFLINE_KEY", false),
            intent.getStringExtra("VAULT_REFERENCE_NATURE_ID_KEY"),
            intent.getStringExtra("VAULT_REFERENCE_NATURE_NAME_KEY")
        )
    }

    override fun getModule(): Module {
        return Module()
    }

    companion object {

        /**
         * Opens one vault document. The origin is stored as the enum's name, with VAULT as the
         * default.
         */
        fun createIntent(
            context: Context,
            documentId: String,
            fullPreview: Boolean = false,
            displayDocumentFrom: DisplayDocumentFrom = DisplayDocumentFrom.VAULT
        ): Intent {
            return Intent(context, DocumentDetailsActivity::class.java).apply {
                putExtra("VAULT_DISPLAY_DOCUMENT_FROM_KEY", displayDocumentFrom.name)
                putExtra("VAULT_DOCUMENT_ID_KEY", documentId)
                putExtra("VAULT_FULL_PREVIEW_KEY", fullPreview)
            }
        }

        /**
         * Opens one document in the context of a contact. No origin, offline flag or nature extras
         * are set.
         */
        fun createIntentForContact(
            context: Context,
            documentId: String,
            fullPreview: Boolean,
            contactId: String
        ): Intent {
            return Intent(context, DocumentDetailsActivity::class.java).apply {
                putExtra("VAULT_DOCUMENT_ID_KEY", documentId)
                putExtra("VAULT_FULL_PREVIEW_KEY", fullPreview)
                putExtra("SHARE_CONTACT_ID_KEY", contactId)
            }
        }

        /**
         * Opens a pageable list of documents, with currentDocumentId marking where to start. The
         * nature id and name are put into the intent even when they are null.
         */
        fun createIntentForDocuments(
            context: Context,
            documentsId: ArrayList<String>,
            currentDocumentId: String,
            fullPreview: Boolean = false,
            displayDocumentFrom: DisplayDocumentFrom = DisplayDocumentFrom.VAULT,
            isFromOffline: Boolean = false,
            natureId: String? = null,
            natureName: String? = null
        ): Intent {
            return Intent(context, DocumentDetailsActivity::class.java).apply {
                putExtra("VAULT_DISPLAY_DOCUMENT_FROM_KEY", displayDocumentFrom.name)
                putExtra("VAULT_DOCUMENT_IDS_KEY", documentsId)
                putExtra("VAULT_CURRENT_DOCUMENT_ID_KEY", currentDocumentId)
                putExtra("VAULT_FULL_PREVIEW_KEY", fullPreview)
                putExtra("IS_OFFLINE_KEY", isFromOffline)
                putExtra("VAULT_REFERENCE_NATURE_ID_KEY", natureId)
                putExtra("VAULT_REFERENCE_NATURE_NAME_KEY", natureName)
            }
        }
    }
}
