/*
 * Receives pushes and forwards Airship ones to the Airship SDK. It filters the rest against the
 * stored main-account login, then posts them as PushData on the app event bus. The service
 * registers itself on that bus and subscribes only to NoSubscriberEvent, so a PushData that no
 * other subscriber takes comes back here and becomes a system notification. showNotification maps
 * the push into a TimelineEvent to choose the screen to open, falling back to the splash screen.
 * The companion holds the Firebase setup and the token storage that the token service calls.
 */
package com.mivaro.bnum.digiposteplus.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineDocument
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembership
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembershipContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineShare
import com.mivaro.bnum.digiposteplus.core.data.model.fcm.PushData
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineEventIntent
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.feature.splashscreen.SplashscreenActivity
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.urbanairship.push.PushMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.NoSubscriberEvent
import org.greenrobot.eventbus.Subscribe
import toothpick.Toothpick

@Instrumented
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class AppFirebaseMessagingService
@Inject
constructor() : FirebaseMessagingService() {

    // Copies the push fields into a fresh TimelineEvent and its nested contact, procedure, share,
    // document, sender and membership objects. Every nested object is created even when its id
    // from the push is null.
    private fun buildTimelineEvent(pushData: PushData): TimelineEvent {
        val timelineEvent = TimelineEvent()


        timelineEvent.type = pushData.type
        timelineEvent.userProcedureId = pushData.userProcedureId

        val contact = TimelineMembershipContact()
        contact.contactId = pushData.contactId
        timelineEvent.contact = contact

        val timeLineProcedure = TimelineProcedure()
        timeLineProcedure.userProcedureId = pushData.userProcedureId
        timelineEvent.procedure = timeLineProcedure


        val share = TimelineShare()
        share.shareId = pushData.shareId
        timelineEvent.share = share

        val document = TimelineDocument()
        document.documentId = pushData.documentId
        timelineEvent.document = document

        timelineEvent.documentNaturePid = pushData.documentNaturePid

        val sender = TimelineSender()
        sender.pid = pushData.senderPid
        sender.name = pushData.senderName
        timelineEvent.sender = sender

        val membership = TimelineMembership()
        membership.membershipId = pushData.membershipId
        timelineEvent.membership = membership

        return timelineEvent
    }

    companion object {
        /**
         * Registers a secondary FirebaseApp named Digiposte beside the default app. Calling this
         * twice with the same name makes Firebase throw.
         */
        fun init(context: Context) {
            val options = FirebaseOptions.Builder()
                    .setGcmSenderId("YOUR_GCM_SENDER_ID")
                    .setApplicationId("YOUR_FIREBASE_APP_ID")
                    .build()

            FirebaseApp.initializeApp(context, options, "Digiposte")
        }

        fun saveToken(token: String) {
            // Empty tokens never reach TokenManager.
            if (token.length > 0) {
                TokenManager.savePushToken(token)
            }
        }
    }

    // Takes the last five digits of the current time in milliseconds, so a time ending in 00042
    // gives id 42. Ids range from 0 to 99999 and repeat every 100 seconds.
    private fun generateNotificationId(): Int {
        val time = Date().time.toString()
        return time.substring(time.length - 5).toInt()
    }

    // Fallback target for when the timeline event maps to no screen. CLEAR_TOP closes any
    // activities above an existing splash screen in the task.
    private fun createSplashIntent(): Intent {
        val intent = Intent(this, SplashscreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        return intent
    }

    // The push message is both the collapsed and the expanded text. One time-based id serves as
    // the PendingIntent request code and as the notification id.
    private fun showNotification(pushData: PushData) {
        val message = pushData.message
        val notificationChannelId = getString(R.string.default_notification_channel_id)

        var intent: Intent? = null
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.drawable.ic_notification_new_event)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(getString(R.string.app_name))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setTicker(message);

        // getTimelineEventIntent may return null when the event matches no screen, and the check
        // below handles that case.
        intent = buildTimelineEvent(pushData).getTimelineEventIntent(this)

        if (intent == null) {
            intent = createSplashIntent();
        }


        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val id = generateNotificationId()

        // FLAG_ONE_SHOT lets the PendingIntent fire once. Android 12+ requires an explicit
        // mutability flag. The notification's id as request code gives each its own PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this /* Context */, id, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        notificationBuilder.setContentIntent(pendingIntent)
        // Dismissing sends a broadcast to NotificationCancelledReceiver. Request code 0 makes
        // every notification share this one PendingIntent.
        notificationBuilder.setDeleteIntent(PendingIntent.getBroadcast(this, 0, Intent(this, NotificationCancelledReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(notificationChannelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
            // Re-creating the same channel id on each notification does not add a second channel.
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(id, notificationBuilder.build())
    }

    override fun onCreate() {
        super.onCreate()
        // Registration is what lets applicationNotRunning receive NoSubscriberEvent; onDestroy
        // unregisters.
        AppEventManager.getInstance().register(this)
    }

    override fun onDestroy() {
        Toothpick.closeScope(this)
        AppEventManager.getInstance().unregister(this)
        super.onDestroy()
    }

    // Airship pushes are handed off and end here. Other pushes are dropped when no main login is
    // stored or the data map is empty. A push carrying a login must match the main login exactly,
    // while a push with no login is posted as is. For example, main login L1 with push login L2 is
    // dropped, an empty push login is dropped, and a null push login is posted.
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        logInfo("PUSH From: " + message.from)

        logInfo("PUSH Data: " + message.data)
        // Either the Firebase message itself or its data map being marked as Airship is enough to
        // route it to Airship synchronously.
        if (AirshipFirebaseIntegration.isAirshipPush(message)
                || PushMessage(message.data).isAirshipPush()
        ) {
            AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
            return
        }
        // Ignore notifications if no main account defined
        val mainAccountLogin = PrefHelper.login
        if (mainAccountLogin == null) {
            logInfo("PUSH: ignoring push because no main account detected (should not happen)")
            return
        }

        // Check that there is some data attached to the notification
        if (message.data.isEmpty()) {
            return
        }
        val pushData = PushData(message.data)

        // Check login first; a push without login is still broadcast
        val pushLogin = pushData.login
        if (pushLogin != null) {
            if (pushLogin.length == 0) {
                logInfo("PUSH: ignoring push because login has not been specified (should not happen)")
                return
            }

            // Check that login matches that of the current main account
            if (mainAccountLogin != pushLogin) {
                logInfo("PUSH: ignoring push because login does not match: current: $mainAccountLogin received: $pushLogin")
                return
            }
        }

        // Broadcast the pushData on the bus
        AppEventManager.getInstance().post(pushData)
    }

    // Called by the bus when a posted event had no subscriber. Only PushData events become a
    // notification; other undelivered events are ignored.
    @Subscribe
    fun applicationNotRunning(event: NoSubscriberEvent) {
        logInfo("PUSH: Application is not running, show a notification")
        val postedObject: Any = event.originalEvent
        if (postedObject is PushData) {
            showNotification(postedObject)
        }
    }
}
