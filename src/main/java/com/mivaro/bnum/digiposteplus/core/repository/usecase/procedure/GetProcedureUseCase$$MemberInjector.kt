/*
 * Gives GetProcedureUseCase its DAO from the scope; getProcedure reads that field, so this must
 * run first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetProcedureUseCase$$MemberInjector` : MemberInjector<GetProcedureUseCase> {
    override fun inject(gpuc: GetProcedureUseCase, scope: Scope) {
        gpuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
