/*
 * Pushes notification preference changes to the server for one preference type or for all of them.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotificationPutRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.ProfilePreferenceType
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateProfileNotificationsUseCase @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  fun updateNotification(profilePreferenceType: ProfilePreferenceType, enabled: Boolean): Completable {
    // The enum constant's name identifies the preference in the request.
    return digiposteRestClient.updateNotificationPreferences(
      profilePreferenceType.name,
      WSPreferencesNotificationPutRequest(enabled)
    )
  }

  /**
   * Update all notifications settings
   */
  fun updateAllNotifications(enabled: Boolean): Completable {
    val tabRequest = mutableListOf<Completable>()
    ProfilePreferenceType.values().forEach { profilePreferenceType ->
      tabRequest.add(updateNotification(profilePreferenceType, enabled))
    }

    // mergeArray subscribes to every request and completes once all complete; the first error
    // fails the whole Completable. This covers every enum constant, not just the types
    // GetProfileConnectionsUseCase tracks.
    return Completable.mergeArray(*tabRequest.toTypedArray())
  }

}
