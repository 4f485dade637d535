/*
 * Gives GetProcedureUserUseCase its DAO from the scope; getProcedureUser reads that field, so this
 * must run first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetProcedureUserUseCase$$MemberInjector` : MemberInjector<GetProcedureUserUseCase> {
    override fun inject(gpuuc: GetProcedureUserUseCase, scope: Scope) {
        gpuuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
