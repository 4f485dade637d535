/*
 * Assigns the single DAO field of GetProcedureInAppLinkUseCase. findInAppLink reads it, so this
 * must run before getInAppLink is subscribed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetProcedureInAppLinkUseCase$$MemberInjector` : MemberInjector<GetProcedureInAppLinkUseCase> {
    override fun inject(gpialuc: GetProcedureInAppLinkUseCase, scope: Scope) {
        gpialuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
