/*
 * Sends notification-preference updates to the remote client, one request per
 * ProfilePreferenceType, with the enum constant's name as the key and the enabled flag in the
 * request body.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotificationPutRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.ProfilePreferenceType
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateProfileNotificationsUseCase @Inject constructor() {

    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    fun updateNotification(
        profilePreferenceType: ProfilePreferenceType,
        enabled: Boolean
    ) =
        digiposteRestClient.updatePreferenceNotification(
            profilePreferenceType.name,
            WSPreferencesNotificationPutRequest(enabled)
        )

    /**
     * Covers every enum constant, not only the five that drive the switch in
     * GetProfileConnectionsUseCase; mergeArray subscribes to all requests together, completes once
     * all complete, and errors as soon as any one fails.
     */
    fun updateAllNotifications(enabled: Boolean): Completable {
        val completables = mutableListOf<Completable>()
        for (preference in ProfilePreferenceType.values()) {
            completables.add(updateNotification(preference, enabled))
        }

        return Completable.mergeArray(*completables.toTypedArray())
    }
}
