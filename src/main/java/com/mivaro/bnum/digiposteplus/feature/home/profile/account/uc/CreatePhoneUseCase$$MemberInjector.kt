/*
 * Sets restClient on a CreatePhoneUseCase from the given scope; it must run before createPhone is
 * called, since the field is lateinit.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `CreatePhoneUseCase$$MemberInjector` : MemberInjector<CreatePhoneUseCase> {

    override fun inject(cpuc: CreatePhoneUseCase, scope: Scope) {
        cpuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
