/*
 * Fills both lateinit fields of an UpdateProcedureUseCase from the given scope. The factory calls
 * inject right after construction; reading either field before this throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProcedureUseCase$$MemberInjector` : MemberInjector<UpdateProcedureUseCase> {

    override fun inject(upuc: UpdateProcedureUseCase, scope: Scope) {
        upuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        upuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
