/*
 * Hosts ProcedureDetailsFragment for one procedure id. createIntent stores the id and a
 * display-as-task flag as extras, and createFragment reads them back, using an empty id when the
 * extra is missing.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ProcedureDetailsActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        private const val PROCEDURE_ID_KEY = "PROCEDURE_ID_KEY"
        private const val PROCEDURE_IS_DISPLAY_AS_TASK_KEY = "PROCEDURE_IS_DISPLAY_AS_TASK_KEY"

        /**
         * displayAsTask defaults to true here and in getIsDisplayAsTask, so a call such as
         * openProcedure's createIntent(it, id) opens the procedure as a task.
         */
        fun createIntent(
            context: Context?,
            procedureId: String,
            displayAsTask: Boolean = true
        ): Intent = Intent(context, ProcedureDetailsActivity::class.java)
                .putExtra(PROCEDURE_ID_KEY, procedureId)
                .putExtra(PROCEDURE_IS_DISPLAY_AS_TASK_KEY, displayAsTask)
    }

    private fun getProcedureId() = intent.getStringExtra(PROCEDURE_ID_KEY)

    private fun getIsDisplayAsTask() = intent.getBooleanExtra(PROCEDURE_IS_DISPLAY_AS_TASK_KEY, true)

    override fun createFragment(): BaseFragment =
        ProcedureDetailsFragment.newInstance(getProcedureId() ?: "", getIsDisplayAsTask())
}
