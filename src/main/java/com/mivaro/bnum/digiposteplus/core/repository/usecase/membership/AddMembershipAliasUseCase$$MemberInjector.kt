/*
 * Assigns restClient and senderDAO on an AddMembershipAliasUseCase from the scope;
 * addMembershipAlias needs both, since it calls the client and then the DAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipAliasUseCase$$MemberInjector` :
    MemberInjector<AddMembershipAliasUseCase> {
    override fun inject(amauc: AddMembershipAliasUseCase, scope: Scope) {
        amauc.restClient = scope.getInstance(DigiposteRestClient::class.java)
        amauc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}
