/*
 * Gives an AssociateProcedureToMembershipUseCase its REST client and its procedureDAO, both taken
 * by class from the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AssociateProcedureToMembershipUseCase$$MemberInjector` : MemberInjector<AssociateProcedureToMembershipUseCase> {

    override fun inject(aptmuc: AssociateProcedureToMembershipUseCase, scope: Scope?) {
        // A null scope throws here before anything is assigned; the second lookup reuses the same
        // scope.
        aptmuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        aptmuc.procedureDAO = scope.getInstance(ProcedureDAO::class.java)
    }
}
