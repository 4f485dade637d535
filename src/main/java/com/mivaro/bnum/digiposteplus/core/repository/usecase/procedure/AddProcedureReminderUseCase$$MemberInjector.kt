package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import toothpick.MemberInjector
import toothpick.Scope

class `AddProcedureReminderUseCase$$MemberInjector` : MemberInjector<AddProcedureReminderUseCase> {

    override fun inject(apruc: AddProcedureReminderUseCase, scope: Scope?) {
        apruc.procedureDao = scope!!.getInstance(ProcedureDAO::class.java)
    }
}
