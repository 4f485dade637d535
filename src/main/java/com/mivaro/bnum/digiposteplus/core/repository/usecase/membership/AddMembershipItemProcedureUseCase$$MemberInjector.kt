/*
 * Sets the lateinit digiposteRestClient of an AddMembershipItemProcedureUseCase from the scope's
 * DigiposteRestClient.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipItemProcedureUseCase$$MemberInjector` : MemberInjector<AddMembershipItemProcedureUseCase> {
    override fun inject(amipuc: AddMembershipItemProcedureUseCase, scope: Scope) {
        amipuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
