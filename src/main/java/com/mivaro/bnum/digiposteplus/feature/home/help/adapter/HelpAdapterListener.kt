/*
 * Callback contract the help-screen items use to report header taps, webcallback requests, and
 * taps or dismissals on tips, procedures and advices. Every method except the advice tap has an
 * empty default body, so implementers only override what they handle.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser

interface HelpAdapterListener {
    fun onFaqHeaderClicked() {}
    fun onWebcallbackRequested() {}

    fun onTipsHeaderClicked() {}
    fun onTipClicked(tip: HelpTip) {}
    fun onTipDismissed(tip: HelpTip) {}

    fun onProceduresHeaderClicked() {}
    fun onProcedureUserClicked(procedureUser: ProcedureUser?, procedure: Procedure?) {}
    fun onProcedureClicked(procedureUser: ProcedureUser?, procedure: Procedure?) {}

    fun onAdvicesHeaderClicked() {}
    fun onAdviceClicked(advice: HelpAdvices)
}
