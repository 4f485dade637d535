/*
 * Resolves a DigiposteRestClient and a ProcedureDAO from the scope and assigns them to
 * DeleteDocumentProcedureUseCase's lateinit fields.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.MemberInjector
import toothpick.Scope

class `DeleteDocumentProcedureUseCase$$MemberInjector` : MemberInjector<DeleteDocumentProcedureUseCase> {
    override fun inject(ddpuc: DeleteDocumentProcedureUseCase, scope: Scope) {
        ddpuc.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
        ddpuc.procedureDao = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO::class.java)
    }

}
