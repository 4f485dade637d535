/*
 * Fills CreateProcedureUseCase's digiposteRestClient and procedureDao from the scope. The factory
 * calls it immediately after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.MemberInjector
import toothpick.Scope

class `CreateProcedureUseCase$$MemberInjector` : MemberInjector<CreateProcedureUseCase> {

    override fun inject(cpuc: CreateProcedureUseCase, scope: Scope) {
        cpuc.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
        cpuc.procedureDao = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO::class.java)
    }
}
