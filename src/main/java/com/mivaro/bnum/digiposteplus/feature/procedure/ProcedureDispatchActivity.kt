/*
 * Hosts ProcedureDispatchFragment, built from the PROCEDURE_ID_KEY string extra or from an empty
 * string when that extra is absent.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ProcedureDispatchActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {}

    override fun createFragment(): ProcedureDispatchFragment {
        val procedureId = intent.getStringExtra("PROCEDURE_ID_KEY")
        return ProcedureDispatchFragment.newInstance(procedureId ?: "")
    }
}
