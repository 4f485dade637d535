/*
 * Injects a DigiposteRestClient and a ProcedureDAO into CreatePersonalProcedureUseCase. This class
 * names its DAO field procedureDao rather than procedureDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.MemberInjector
import toothpick.Scope

class `CreatePersonalProcedureUseCase$$MemberInjector` : MemberInjector<CreatePersonalProcedureUseCase> {
    override fun inject(cppuc: CreatePersonalProcedureUseCase, scope: Scope) {
        cppuc.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
        cppuc.procedureDao = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO::class.java)
    }

}
