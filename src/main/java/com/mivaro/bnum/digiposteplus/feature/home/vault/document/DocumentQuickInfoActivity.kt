/*
 * A toolbar activity that hosts the document quick-info fragment under the common detail title
 * with a close icon. createIntent stores the document id and the offline flag as extras, and
 * createFragment reads them back under the same keys.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class DocumentQuickInfoActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * The keys here must match those in createIntent. If the activity is started without them, the
     * id is null and offline falls back to false.
     */
    override fun createFragment(): BaseFragment = DocumentQuickInfoFragment.newInstance(
        intent.getStringExtra("VAULT_DOCUMENT_ID_KEY"),
        intent.getBooleanExtra("IS_OFFLINE_KEY", false),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.detail_common)
        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context?, documentId: String, isOffline: Boolean): Intent =
            Intent(context, DocumentQuickInfoActivity::class.java).putExtra("VAULT_DOCUMENT_ID_KEY", documentId)
                .putExtra("IS_OFFLINE_KEY", isOffline)
    }
}
