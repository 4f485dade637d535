/*
 * Hosts CreateShareProcedureLinkFragment in a toolbar activity titled with the share string.
 * createIntent packs the procedure id, the name, the document ids and three flags as extras.
 * createFragment reads them back under the same keys to build the fragment, so any key change has
 * to be made in both places.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class CreateShareProcedureActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // Missing extras fall back to defaults: the id becomes an empty string, the ids an empty
        // list and each flag false, while the name stays null.
        return CreateShareProcedureLinkFragment.newInstance(
            intent.getStringExtra("PROCEDURE_ID_KEY") ?: "",
            intent.getStringExtra("PROCEDURE_NAME_KEY"),
            intent.getStringArrayListExtra("VAULT_DOCUMENT_IDS_KEY") ?: arrayListOf(),
            intent.getBooleanExtra("PROCEDURE_TYPE_KEY", false),
            intent.getBooleanExtra("PROCEDURE_STATUS_KEY", false),
            intent.getBooleanExtra("PROCEDURE_PERSONAL_KEY", false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.procedure_details_share)
    }

    companion object {
        fun createIntent(
            context: Context,
            procedureId: String,
            procedureName: String?,
            documentIds: ArrayList<String>,
            procedureType: Boolean?,
            procedureStatus: Boolean?,
            procedurePersonal: Boolean?
        ) = Intent(context, CreateShareProcedureActivity::class.java).apply {
            putExtra("PROCEDURE_ID_KEY", procedureId)
            putExtra("PROCEDURE_NAME_KEY", procedureName)
            putStringArrayListExtra("VAULT_DOCUMENT_IDS_KEY", documentIds)
            // The flags are nullable here; a null flag is read back by getBooleanExtra as false.
            putExtra("PROCEDURE_TYPE_KEY", procedureType)
            putExtra("PROCEDURE_STATUS_KEY", procedureStatus)
            putExtra("PROCEDURE_PERSONAL_KEY", procedurePersonal)
        }
    }
}
