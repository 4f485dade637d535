/*
 * Hosts the procedure filter screen under a toolbar titled "filter", passing the current category
 * selection and the pro-only flag to the fragment it creates through intent extras.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ProceduresFilterActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        const val IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY = "IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY"
        const val PROCEDURE_FILTER_APPLIED = "PROCEDURE_FILTER_APPLIED"

        fun newIntent(
                context: Context,
                categories : Collection<CategoryFiltrableVo>?,
                isProcedureProFilterApplied : Boolean) = Intent(context, ProceduresFilterActivity::class.java).apply {
            // The collection is copied into an ArrayList so that it can be stored as a
            // Serializable extra; a null collection stays null.
            putExtra(PROCEDURE_FILTER_APPLIED, categories?.let { ArrayList(it) })
            putExtra(IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY, isProcedureProFilterApplied)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.filter)
    }

    /**
     * A missing or unexpected category extra becomes null, and a missing flag defaults to false.
     */
    override fun createFragment() =
            ProceduresFilterFragment.newInstance(
                    intent.getSerializableExtra(PROCEDURE_FILTER_APPLIED) as? Collection<CategoryFiltrableVo>,
                    intent.getBooleanExtra(IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY, false))
}
