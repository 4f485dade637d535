/*
 * Sends a user's action string for one signature to the remote status update and returns its
 * Completable as is, so completion and errors come straight from the client.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class SendSignatureActionUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun sendSignatureAction(signatureId: String, userAction: String): Completable {
        return digiposteRestClient.updateSignatureStatus(signatureId, userAction)

    }
}
