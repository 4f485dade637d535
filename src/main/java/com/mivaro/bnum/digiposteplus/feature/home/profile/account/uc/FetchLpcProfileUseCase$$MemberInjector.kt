/*
 * Sets profileDAO and restClient on a FetchLpcProfileUseCase from the given scope; fetchLpcProfile
 * needs both, reading restClient at once and profileDAO when the profile arrives.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `FetchLpcProfileUseCase$$MemberInjector` : MemberInjector<FetchLpcProfileUseCase> {

    override fun inject(flpuc: FetchLpcProfileUseCase, scope: Scope) {
        flpuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
        flpuc.restClient = scope.getInstance(LaPosteConnectRestClient::class.java)
    }

}
