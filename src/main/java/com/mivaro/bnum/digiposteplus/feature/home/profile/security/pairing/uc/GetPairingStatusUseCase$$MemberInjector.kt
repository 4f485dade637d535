/*
 * Sets the restClient field of a GetPairingStatusUseCase to the DigiposteRestClient that the given
 * Toothpick scope resolves; the matching factory calls this right after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `GetPairingStatusUseCase$$MemberInjector` : MemberInjector<GetPairingStatusUseCase> {

    override fun inject(gpsuc: GetPairingStatusUseCase, scope: Scope) {
        gpsuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
