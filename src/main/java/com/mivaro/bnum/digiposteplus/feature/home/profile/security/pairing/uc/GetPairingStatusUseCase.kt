/*
 * Asks the remote client for the device pairing status and saves the matching PairingState in the
 * preferences, exposing the whole step as one Completable. restClient is lateinit, so injection
 * must set it before execute is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.PairingState

import io.reactivex.Completable

import javax.inject.Inject

class GetPairingStatusUseCase @Inject constructor(){

    @Inject
    lateinit var restClient: DigiposteRestClient

    // Fetches the pairing status and stores the matching state in the preferences
    fun execute(): Completable {
        return restClient.getPairingStatus().flatMapCompletable { status ->
            Completable.fromAction {
                if (status.status) {
                    PrefHelper.setPairingState(PairingState.PAIRING_DEVICE_ENABLED)
                } else {
                    PrefHelper.setPairingState(PairingState.PAIRING_DEVICE_DISABLED)
                }
            }
        }
    }
}
