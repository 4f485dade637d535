/*
 * Sets the two lateinit dependencies of UpdateEmployerSenderUseCase, each looked up by class in
 * the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateEmployerSenderUseCase$$MemberInjector` : MemberInjector<UpdateEmployerSenderUseCase> {
    override fun inject(uesuc: UpdateEmployerSenderUseCase, scope: Scope) {
        // The order of the two assignments does not matter, because neither lookup reads the other
        // field.
        uesuc.senderDAO = scope.getInstance(SenderDAO::class.java)
        uesuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
