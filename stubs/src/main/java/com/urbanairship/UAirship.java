// Stand-in for Airship's UAirship (Airship is not served by the registry): the shared instance holding privacy, channel and analytics.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;

public class UAirship {
    private static UAirship shared;
    private static Context applicationContext;

    private final PrivacyManager privacyManager = new PrivacyManager();
    private final AirshipChannel channel = new AirshipChannel(privacyManager);
    private final Analytics analytics = new Analytics(privacyManager);

    public static synchronized UAirship shared() {
        if (shared == null) shared = new UAirship();
        return shared;
    }

    /** Called at start-up by AirshipInitializer, as the Airship library does from its manifest. */
    public static synchronized void takeOff(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /** The privacy manager. */
    public PrivacyManager getPrivacyManager() { return privacyManager; }

    /** The channel. */
    public AirshipChannel getChannel() { return channel; }

    /** The analytics. */
    public Analytics getAnalytics() { return analytics; }
}
