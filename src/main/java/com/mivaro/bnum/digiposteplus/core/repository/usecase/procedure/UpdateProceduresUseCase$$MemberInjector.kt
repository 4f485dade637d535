/*
 * Fills the three lateinit fields of an UpdateProceduresUseCase from the given scope, including
 * the UpdateRemindersUseCase it zips with. The factory calls inject right after construction, so
 * updateProcedures must not run on an instance built any other way.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.UpdateRemindersUseCase

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProceduresUseCase$$MemberInjector` : MemberInjector<UpdateProceduresUseCase> {

    override fun inject(upuc: UpdateProceduresUseCase, scope: Scope) {
        upuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        upuc.updateRemindersUseCase = scope.getInstance(UpdateRemindersUseCase::class.java)
        upuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
