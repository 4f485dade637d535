/*
 * Sets restClient on a CreateHousingUseCase to the DigiposteRestClient the given scope supplies;
 * the factory calls it right after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `CreateHousingUseCase$$MemberInjector` : MemberInjector<CreateHousingUseCase> {

    override fun inject(chuc: CreateHousingUseCase, scope: Scope) {
        chuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
