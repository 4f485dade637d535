/*
 * Sets both lateinit fields of EnableMailToDigiposteUseCase from the scope; enable reads
 * profileDAO and restClient as soon as it is called, so both must be set first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `EnableMailToDigiposteUseCase$$MemberInjector` : MemberInjector<EnableMailToDigiposteUseCase> {
    override fun inject(useCase: EnableMailToDigiposteUseCase, scope: Scope) {
        useCase.restClient = scope.getInstance(DigiposteRestClient::class.java)
        useCase.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }
}
