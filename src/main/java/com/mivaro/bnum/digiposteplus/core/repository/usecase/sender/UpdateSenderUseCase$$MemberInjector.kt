/*
 * Resolves SenderDAO and DigiposteRestClient from the scope and stores them in
 * UpdateSenderUseCase; fetchSender needs the client in both branches and the DAO once a response
 * arrives.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSenderUseCase$$MemberInjector` : MemberInjector<UpdateSenderUseCase> {

    override fun inject(useCase: UpdateSenderUseCase, scope: Scope) {
        useCase.senderDAO = scope.getInstance(SenderDAO::class.java)
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
