/*
 * Sets both DAO fields of GetMembershipProceduresUseCase from the scope. getMembershipProcedures
 * reads both, so it fails on an instance that skipped this step.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipProceduresUseCase$$MemberInjector` : MemberInjector<GetMembershipProceduresUseCase> {
    override fun inject(gmpuc: GetMembershipProceduresUseCase, scope: Scope) {
        gmpuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
        gmpuc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}
