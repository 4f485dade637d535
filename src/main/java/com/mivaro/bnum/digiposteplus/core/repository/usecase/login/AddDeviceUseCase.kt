package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.DeviceInfo
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable
import io.reactivex.CompletableSource

import javax.inject.Inject

/**
 * Registers this device's push token with the server, but only while a Digiposte or LaPoste
 * Connect token exists. Each case that cannot register returns a completed Completable rather than
 * an error.
 */
class AddDeviceUseCase @Inject constructor() {

    @Inject
    lateinit var deleteDeviceUseCase: DeleteDeviceUseCase

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun execute() = registerDevice()

    fun registerDevice(): Completable {
        return when {
            TokenManager.hasDigiposteToken() || TokenManager.hasLaPosteConnectToken() -> {
                // Both tokens are read when registerDevice is called, not when the returned
                // Completable is subscribed.
                val knownPushToken = TokenManager.readKnownPushTokenByServer()
                val currentPushToken = TokenManager.readPushToken()

                if (currentPushToken == null) {
                    // We can't register something if there is no device token
                    Completable.complete()
                } else {
                    // The current token is saved as server-known inside this block, so the next
                    // call compares against it.
                    val addDeviceCompletable = digiposteRestClient.registerDevice(DeviceInfo.createDeviceInfoToAdd(currentPushToken))
                            .andThen(CompletableSource { observer ->
                                // Remember the push token now known by the server
                                TokenManager.saveKnownPushTokenByServer(currentPushToken)
                                observer.onComplete()
                            })

                    if (knownPushToken == null || currentPushToken == knownPushToken) {
                        // There is no existing device token or the device token is the same as the registered one,
                        // only register
                        addDeviceCompletable
                    } else {
                        // Else unregister and then register again
                        deleteDeviceUseCase.deleteDevice().andThen(addDeviceCompletable)
                    }
                }
            }
            else -> {
                // With no session token, no request is built.
                Completable.complete()
            }
        }
    }


}
