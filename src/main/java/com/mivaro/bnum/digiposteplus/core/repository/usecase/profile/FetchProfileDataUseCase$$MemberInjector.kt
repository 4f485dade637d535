/*
 * Fills the rest client and profile DAO of a FetchProfileDataUseCase by looking each type up in
 * the scope it is given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileDataUseCase$$MemberInjector` : MemberInjector<FetchProfileDataUseCase> {
    override fun inject(fpduc: FetchProfileDataUseCase, scope: Scope) {
        // The assignment order does not matter, but both must run: reading either lateinit field
        // before it is set throws UninitializedPropertyAccessException.
        fpduc.restClient = scope.getInstance(DigiposteRestClient::class.java)
        fpduc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }

}
