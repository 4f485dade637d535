/*
 * Looks up DigiposteRestClient in the scope and stores it in GetMailToDigiposteUseCase.restClient,
 * which getMailToDigiposte dereferences on every call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetMailToDigiposteUseCase$$MemberInjector` : MemberInjector<GetMailToDigiposteUseCase> {
    override fun inject(useCase: GetMailToDigiposteUseCase, scope: Scope) {
        useCase.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
