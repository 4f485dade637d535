/*
 * Fetches notification preferences and reduces them to one flag that is true unless some entry of
 * a tracked type is disabled; entries of other types are ignored.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferenceNotification
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotification
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.ProfilePreferenceType
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetProfileConnectionsUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Request errors pass through unchanged; the mapping only runs on success.
     */
    fun execute(): Single<Boolean> =
        digiposteRestClient.getPreferencesNotification()
            .map(::areAllTrackedEnabled)

    private fun isTrackedType(notification: WSPreferenceNotification): Boolean =
        notification.type in setOf(
            ProfilePreferenceType.NEW_DOCUMENT,
            ProfilePreferenceType.REMINDER,
            ProfilePreferenceType.RULER_ENGINE_EVENT,
            ProfilePreferenceType.SETTING_ALERT,
            ProfilePreferenceType.SHARE,
        )

    /**
     * Starts true and only ever turns false; a null or empty list gives true, and e.g.
     * [NEW_DOCUMENT enabled, SHARE disabled] gives false.
     */
    private fun areAllTrackedEnabled(notification: WSPreferencesNotification): Boolean {
        var allEnabled = true
        notification.list?.forEach {
            if (isTrackedType(it) && !it.enabled) {
                allEnabled = false
            }
        }
        return allEnabled
    }
}
