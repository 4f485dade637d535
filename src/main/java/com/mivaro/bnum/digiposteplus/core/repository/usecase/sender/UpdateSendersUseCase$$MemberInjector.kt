/*
 * Copies a DigiposteRestClient and a SenderDAO out of the scope into UpdateSendersUseCase;
 * fetchSenders reads the client when called and the DAO once the list arrives.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersUseCase$$MemberInjector` : MemberInjector<UpdateSendersUseCase> {

    override fun inject(useCase: UpdateSendersUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        useCase.senderDao = scope.getInstance(SenderDAO::class.java)
    }
}
