/*
 * Sets restClient and profileDAO on a DeletePhoneUseCase, each looked up in the given scope by its
 * class; the factory calls this straight after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeletePhoneUseCase$$MemberInjector` : MemberInjector<DeletePhoneUseCase> {

    override fun inject(dpuc: DeletePhoneUseCase, scope: Scope) {
        dpuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
        dpuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }

}
