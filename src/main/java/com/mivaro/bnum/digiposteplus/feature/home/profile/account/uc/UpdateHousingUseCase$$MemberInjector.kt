/*
 * Sets the REST client field of an UpdateHousingUseCase from the given scope, which must happen
 * before execute calls updateHousing.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateHousingUseCase$$MemberInjector` : MemberInjector<UpdateHousingUseCase> {
    override fun inject(uhuc: UpdateHousingUseCase, scope: Scope) {
        uhuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
