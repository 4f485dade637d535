/*
 * Fills both lateinit fields of a FetchPhonesUseCase from the scope it is given, asking that scope
 * for a ProfileDAO and a DigiposteRestClient by class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `FetchPhonesUseCase$$MemberInjector` : MemberInjector<FetchPhonesUseCase> {
    override fun inject(fpuc: FetchPhonesUseCase, scope: Scope) {
        fpuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
        fpuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
