/*
 * Hosts ProcedureStartFragment in the toolbar activity shell. createIntent puts the procedure id
 * in the intent, and createFragment reads it back, passing an empty string when the extra is
 * missing.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ProcedureStartActivity: AbsSimpleFragmentToolbarActivity() {

    companion object {
        const val PROCEDURE_ID_KEY = "PROCEDURE_ID_KEY"

        /**
         * context is nullable here and goes straight to the Intent constructor, while procedureId
         * must be non-null.
         */
        fun createIntent(context: Context?, procedureId: String) =
            Intent(context, ProcedureStartActivity::class.java)
                .putExtra(PROCEDURE_ID_KEY, procedureId)
    }

    //region [Private methods]

    private fun getProcedureId() =
        intent.getStringExtra(PROCEDURE_ID_KEY)

    //endregion [Private methods]

    //region [ABS - Simple fragment toolbar]

    override fun createFragment(): BaseFragment = ProcedureStartFragment.newInstance(getProcedureId() ?: "")

    //endregion [ABS - Simple fragment toolbar]
}
