/*
 * Sends the user's acceptance of the terms of service to the remote API and returns the client's
 * Completable unchanged. The injected client has to be set before the call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class AcceptProfileLastToSUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun acceptTermsOfService(): Completable {
        return digiposteRestClient.acceptTermsOfService()
    }
}
