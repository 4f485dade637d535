/*
 * Sets the lateinit restClient of an AddCollectedApiMembershipUseCase from the scope's
 * DigiposteRestClient; until this runs, any use of restClient throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddCollectedApiMembershipUseCase$$MemberInjector` : MemberInjector<AddCollectedApiMembershipUseCase> {
    override fun inject(acamuc: AddCollectedApiMembershipUseCase, scope: Scope) {
        acamuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
