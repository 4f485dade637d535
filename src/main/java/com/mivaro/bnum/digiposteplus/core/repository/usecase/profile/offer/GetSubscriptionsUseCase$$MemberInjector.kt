/*
 * Sets the restClient field of a GetSubscriptionsUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetSubscriptionsUseCase$$MemberInjector` : MemberInjector<GetSubscriptionsUseCase> {

    override fun inject(gsuc: GetSubscriptionsUseCase, scope: Scope?) {
        // Throws on a null scope before the field is assigned.
        gsuc.restClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}
