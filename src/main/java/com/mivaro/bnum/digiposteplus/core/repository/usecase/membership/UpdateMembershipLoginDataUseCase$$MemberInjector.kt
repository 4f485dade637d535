/*
 * Assigns the REST client and the sender store of UpdateMembershipLoginDataUseCase from the given
 * scope. updateLoginData reads both fields, so this must run before that call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

public class `UpdateMembershipLoginDataUseCase$$MemberInjector` : MemberInjector<UpdateMembershipLoginDataUseCase> {


    override fun inject(umlduc: UpdateMembershipLoginDataUseCase, scope: Scope) {
        umlduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        umlduc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}
