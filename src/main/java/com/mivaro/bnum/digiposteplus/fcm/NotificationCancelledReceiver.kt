/*
 * Handles the broadcast sent when a push notification is dismissed by logging the event and
 * reporting the dismissal to analytics; context and intent may be null and are not used.
 */
package com.mivaro.bnum.digiposteplus.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.util.logInfo

/*
* A receiver called when a push notification is cancelled
 */
class NotificationCancelledReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        logInfo(this, "PUSH: reset notification content")
        ATInternetManager.getInstance().trackDismissNotification()
    }
}
