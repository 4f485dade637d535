/*
 * Hosts ProcedureDescriptionFragment in a toolbar activity. createIntent stores the description
 * and two flags as extras, and createFragment reads them back under the same keys. onCreate then
 * sets the title from a string resource.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ProcedureDescriptionActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        private const val PROCEDURE_DESCRIPTION_KEY = "PROCEDURE_DESCRIPTION_KEY"
        private const val PROCEDURE_TYPE_KEY = "PROCEDURE_TYPE_KEY"
        private const val PROCEDURE_STATUS_KEY = "PROCEDURE_STATUS_KEY"

        /**
         * procedureType and isCompleted default to false, the same defaults createFragment uses
         * when an extra is missing.
         */
        fun createIntent(
            context: Context?,
            procedureDescription: String,
            procedureType: Boolean = false,
            isCompleted: Boolean = false
        ): Intent = Intent(context, ProcedureDescriptionActivity::class.java)
            .putExtra(PROCEDURE_DESCRIPTION_KEY, procedureDescription)
            .putExtra(PROCEDURE_TYPE_KEY, procedureType)
            .putExtra(PROCEDURE_STATUS_KEY, isCompleted)
    }

    private fun getDescription() = intent.getStringExtra(PROCEDURE_DESCRIPTION_KEY)

    /**
     * A missing description becomes an empty string, because the fragment's newInstance takes a
     * non-null String.
     */
    override fun createFragment(): BaseFragment =
        ProcedureDescriptionFragment.newInstance(
            getDescription() ?: "",
            intent.getBooleanExtra(PROCEDURE_TYPE_KEY, false),
            intent.getBooleanExtra(PROCEDURE_STATUS_KEY, false)
        )

    fun setTitleFromResources() {
        title = resources.getString(R.string.common_more)
    }

    /**
     * The title is set only after super.onCreate has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleFromResources()
    }

}
