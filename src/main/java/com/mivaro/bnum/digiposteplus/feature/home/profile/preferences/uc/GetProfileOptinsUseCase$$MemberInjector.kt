/*
 * Sets the GetProfileOptinsUseCase client by looking up DigiposteRestClient in the given scope; in
 * this code it is the only place that field is assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileOptinsUseCase$$MemberInjector` : MemberInjector<GetProfileOptinsUseCase> {
    override fun inject(getProfileOptinsUseCase: GetProfileOptinsUseCase, scope: Scope) {
        getProfileOptinsUseCase.digiposteRestClient =
            scope.getInstance(DigiposteRestClient::class.java)
    }
}
