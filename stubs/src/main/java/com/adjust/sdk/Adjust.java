// Stand-in for the Adjust attribution SDK (not served by the registry): keeps the on/off switch and the session state; tracks events only while enabled.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean enabled = true;
    private static boolean resumed;

    private Adjust() {}

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || !enabled) return;
        if (config.logLevel == LogLevel.VERBOSE || config.logLevel == LogLevel.DEBUG) {
            Log.d(TAG, "event " + event.eventToken + " (" + config.environment + (resumed ? ", in foreground" : "") + ")");
        }
    }
}
