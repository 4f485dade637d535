/*
 * Supplies both dependencies of a DeleteHousingUseCase from the given scope; deleteHousing needs
 * restClient and profileDAO set, or it throws on the first lateinit access.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteHousingUseCase$$MemberInjector` : MemberInjector<DeleteHousingUseCase> {

    override fun inject(dhuc: DeleteHousingUseCase, scope: Scope) {
        dhuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
        dhuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }

}
