/*
 * Hosts the document picker fragment in the toolbar activity shell and passes the folder id from
 * the intent extra into the fragment's arguments. A missing extra becomes an empty string.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ProcedureSelectDocumentActivity: AbsSimpleFragmentToolbarActivity() {

    companion object {
        const val VAULT_FOLDER_ID_KEY = "VAULT_FOLDER_ID_KEY"

        /**
         * folderId may be null. createFragment turns that null into an empty string.
         */
        fun createIntent(context: Context, folderId: String? = "") = Intent(context, ProcedureSelectDocumentActivity::class.java)
            .putExtra(VAULT_FOLDER_ID_KEY, folderId)

    }

    //region [ABS - Simple fragment toolbar]

    override fun createFragment(): BaseFragment = ProcedureSelectDocumentFragment.newInstance(intent.getStringExtra(VAULT_FOLDER_ID_KEY) ?: "")
    //endregion [ABS - Simple fragment toolbar]

}
