/*
 * Fills both lateinit fields of a RenameProcedureUseCase from the given scope. The factory calls
 * inject right after construction; reading either field before this throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `RenameProcedureUseCase$$MemberInjector` : MemberInjector<RenameProcedureUseCase> {

    override fun inject(rpuc: RenameProcedureUseCase, scope: Scope) {
        rpuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        rpuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
