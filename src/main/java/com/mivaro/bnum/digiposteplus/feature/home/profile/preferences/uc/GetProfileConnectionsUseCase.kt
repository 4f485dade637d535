/*
 * Fetches the notification preferences from the remote client and reduces them to one on/off value
 * for a global notifications switch. getNotificationsSwitch maps the response through
 * computeSwitchState, which walks each preference and asks isRelevantType whether it counts. The
 * client is a lateinit field set by the member injector after construction, so an instance must
 * come through that factory before use.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferenceNotification
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotification
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.ProfilePreferenceType
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.logDebug
import io.reactivex.Single
import javax.inject.Inject

class GetProfileConnectionsUseCase @Inject constructor() {

    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    // Notification types that drive the global notifications switch
    private fun isRelevantType(notification: WSPreferenceNotification): Boolean {
        if (notification.type != null) {
            notification.type?.run {
                return when (this) {
                    ProfilePreferenceType.NEW_DOCUMENT,
                    ProfilePreferenceType.REMINDER,
                    ProfilePreferenceType.RULER_ENGINE_EVENT,
                    ProfilePreferenceType.SETTING_ALERT,
                    ProfilePreferenceType.SHARE -> true
                    else -> false
                }

            }
        }

        // A preference whose type is null is never relevant, so it cannot turn the switch off.
        return false
    }

    // The switch stays on only if every relevant notification type is enabled
    private fun computeSwitchState(notification: WSPreferencesNotification): Boolean {
        var switchState = true
        // A null or empty list leaves the switch on; e.g. [NEW_DOCUMENT on, SHARE off] gives
        // false, while a disabled type outside the five listed keeps it true.
        notification.list?.run {
            for (preference in this) {
                logDebug(this@GetProfileConnectionsUseCase, "notifs : ${preference.type} - état : ${preference.enabled}")
                if (isRelevantType(preference)) {
                    if (!preference.enabled) {
                        switchState = false
                    }
                }
            }
        }

        logDebug(this, "notifs : état du switch final > $switchState")
        return switchState
    }

    fun getNotificationsSwitch(): Single<Boolean> {
        return digiposteRestClient
            .getPreferencesNotifications()
            .map { computeSwitchState(it) }
    }

}
