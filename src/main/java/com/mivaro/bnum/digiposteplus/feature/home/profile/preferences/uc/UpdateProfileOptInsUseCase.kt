/*
 * Sends both opt-in flags to the remote client in one WSOptins body, the advertising flag first
 * and the push flag second, as the constructor call positions them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSOptins
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateProfileOptInsUseCase @Inject constructor() {

    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * ignoreElement drops the value the client returns, so callers learn only whether the update
     * finished or failed.
     */
    fun updateOptins(acceptAdvertisingInformation: Boolean, acceptPushNotifications: Boolean): Completable =
        digiposteRestClient.updateOptins(
            WSOptins(
                acceptAdvertisingInformation,
                acceptPushNotifications
            )
        ).ignoreElement()
}
