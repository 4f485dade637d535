/*
 * Sets the profile DAO and the rest client on a FetchProfileOfferUseCase, resolving both from the
 * scope given to inject.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileOfferUseCase$$MemberInjector` : MemberInjector<FetchProfileOfferUseCase> {
    override fun inject(fpouc: FetchProfileOfferUseCase, scope: Scope) {
        fpouc.profileDAO = scope.getInstance(ProfileDAO::class.java)
        // After this line both lateinit fields are set, so fetchProfileOffer can call restClient
        // and profileDAO.
        fpouc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
