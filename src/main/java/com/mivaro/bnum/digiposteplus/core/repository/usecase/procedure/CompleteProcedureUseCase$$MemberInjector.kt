/*
 * Fills the two lateinit dependencies of CompleteProcedureUseCase by asking the given Scope for a
 * DigiposteRestClient and a ProcedureDAO. The factory calls this right after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.MemberInjector
import toothpick.Scope

class `CompleteProcedureUseCase$$MemberInjector` : MemberInjector<CompleteProcedureUseCase> {


    override fun inject(cpuc: CompleteProcedureUseCase, scope: Scope) {
        cpuc.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
        cpuc.procedureDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO::class.java)
    }
}
