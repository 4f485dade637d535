/*
 * Unregisters this device from the server when a push token is remembered as known there, and then
 * forgets that token. Without a remembered token it completes at once with no request. A failed
 * unregister is logged and treated as success, so the remembered token is cleared either way.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.DeviceInfo
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.logThrowable

import io.reactivex.Completable
import io.reactivex.CompletableSource

import javax.inject.Inject

class DeleteDeviceUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun deleteDevice(): Completable {

        // deviceInfo is null when no push token is remembered, which sends control to the
        // Completable.complete() fallback below.
        val deviceInfo = TokenManager.readKnownPushTokenByServer()?.let { DeviceInfo.createDeviceInfoToDelete(it) }

        return deviceInfo?.let {
            digiposteRestClient.unregisterDevice(it)
                    .onErrorResumeNext { throwable ->
                        logThrowable(this, throwable)
                        // Swallowing the error lets the andThen step run, so the local record is
                        // cleared even if the server call failed.
                        Completable.complete()
                    }
                    .andThen(CompletableSource {
                        TokenManager.clearKnownPushTokenByServer()
                        // Here "it" is the CompletableObserver given to the CompletableSource, not
                        // the DeviceInfo from let.
                        it.onComplete()
                    })
        } ?: Completable.complete()
    }
}
