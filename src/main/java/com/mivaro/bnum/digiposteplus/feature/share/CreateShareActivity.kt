/*
 * Hosts the share-creation fragment in a toolbar activity with a close icon. The companion builds
 * intents that carry the document ids as a string list and the chosen share tab as its enum
 * ordinal. createFragment reads both extras back under the same keys to build the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.document.ShareType

class CreateShareActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun createIntentForDocument(
            context: Context,
            documentId: String,
            selectedTab : ShareType = ShareType.LINK
        ): Intent {
            val intent = Intent(context, CreateShareActivity::class.java)
            // Wraps the single id in a list so that both factories write the same extra format.
            val documentIds: ArrayList<String> = arrayListOf(documentId)
            intent.putExtra("VAULT_DOCUMENT_IDS_KEY", documentIds)
            // Stores the tab as its ordinal, so the value read back depends on the declaration
            // order of ShareType.
            intent.putExtra("SHARE_TAB_KEY", selectedTab.ordinal)
            return intent
        }

        fun createIntentForDocuments(
            context: Context,
            documentIds: ArrayList<String>,
            selectedTab : ShareType
        ): Intent {
            val intent = Intent(context, CreateShareActivity::class.java)
            intent.putExtra("VAULT_DOCUMENT_IDS_KEY", documentIds)
            intent.putExtra("SHARE_TAB_KEY", selectedTab.ordinal)
            return intent
        }
    }

    override fun createFragment(): BaseFragment {
        // Null when the extra is missing, which gives the fragment an empty list.
        val ids = intent.getStringArrayListExtra("VAULT_DOCUMENT_IDS_KEY")
        return CreateShareFragment.newInstance(
            ids ?: arrayListOf(),
            ShareType.values()[intent.getIntExtra("SHARE_TAB_KEY",0)]
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }
}
