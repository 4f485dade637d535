/*
 * Assigns the DigiposteRestClient from the scope to restClient of a
 * RenewConsentCollectedApiMembershipUseCase, which renewConsent needs before it is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `RenewConsentCollectedApiMembershipUseCase$$MemberInjector` : MemberInjector<RenewConsentCollectedApiMembershipUseCase> {
    override fun inject(rccamuc: RenewConsentCollectedApiMembershipUseCase, scope: Scope) {
        rccamuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
