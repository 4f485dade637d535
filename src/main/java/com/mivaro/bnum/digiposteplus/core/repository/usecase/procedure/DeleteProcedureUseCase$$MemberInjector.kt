/*
 * Fills the three lateinit dependencies of DeleteProcedureUseCase from the scope, one lookup per
 * type. Until this runs, reading any of them throws UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteProcedureUseCase$$MemberInjector` : MemberInjector<DeleteProcedureUseCase> {
    override fun inject(dpuc: DeleteProcedureUseCase, scope: Scope) {
        // None of these assignments reads another, so their order does not matter.
        dpuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        dpuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
        dpuc.reminderDAO = scope.getInstance(ReminderDAO::class.java)
    }
}
