/*
 * Fills an AddDocumentToProcedureUseCase with its REST client and procedure DAO, each looked up by
 * class in the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddDocumentToProcedureUseCase$$MemberInjector` : MemberInjector<AddDocumentToProcedureUseCase> {

    override fun inject(adtpuc: AddDocumentToProcedureUseCase, scope: Scope?) {
        // The `!!` throws on a null scope before either field is set; the next line relies on this
        // check.
        adtpuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        adtpuc.procedureDao = scope.getInstance(ProcedureDAO::class.java)
    }
}
