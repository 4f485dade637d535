// Stand-in for Airship's Firebase integration (Airship is not served by the registry): recognises Airship pushes and keeps the push token.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {
    private static String pushToken;

    /** Whether the message is an Airship push. */
    public static boolean isAirshipPush(RemoteMessage message) {
        return new PushMessage(message.getData()).isAirshipPush();
    }

    /** Handles an Airship push. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        UAirship.shared().getAnalytics().trackScreen("push:" + message.getData().get("com.urbanairship.push.ALERT"));
    }

    public static synchronized void processNewToken(Context context, String token) {
        pushToken = token;
        UAirship.shared().getChannel().updateRegistration();
    }

    public static synchronized String getPushToken() {
        return pushToken;
    }
}
