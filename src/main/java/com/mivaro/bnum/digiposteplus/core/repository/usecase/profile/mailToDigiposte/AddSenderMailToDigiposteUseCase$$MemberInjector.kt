/*
 * Sets AddSenderMailToDigiposteUseCase.restClient from the scope; it is the only injected field,
 * so addSenderMail can run once this inject call has returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddSenderMailToDigiposteUseCase$$MemberInjector` : MemberInjector<AddSenderMailToDigiposteUseCase> {
    override fun inject(useCase: AddSenderMailToDigiposteUseCase, scope: Scope) {
        useCase.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
