/*
 * Sets the restClient field of a GetAvailableProductsUseCase from the Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetAvailableProductsUseCase$$MemberInjector` : MemberInjector<GetAvailableProductsUseCase> {

    override fun inject(gapuc: GetAvailableProductsUseCase, scope: Scope?) {
        // A null scope throws NullPointerException before the field is set.
        gapuc.restClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}
