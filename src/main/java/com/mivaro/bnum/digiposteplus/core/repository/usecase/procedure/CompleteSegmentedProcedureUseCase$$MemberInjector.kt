/*
 * Sets CompleteSegmentedProcedureUseCase's REST client and ProcedureDAO from the supplied Scope.
 * Both values are looked up by class, so the scope must be able to provide each type.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.MemberInjector
import toothpick.Scope

class `CompleteSegmentedProcedureUseCase$$MemberInjector` : MemberInjector<CompleteSegmentedProcedureUseCase> {
    override fun inject(cspuc: CompleteSegmentedProcedureUseCase, scope: Scope) {
        cspuc.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
        cspuc.procedureDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO::class.java)
    }

}
