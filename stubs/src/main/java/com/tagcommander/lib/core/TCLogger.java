// Stand-in for the consent SDK's TCLogger (the SDK is not served by the registry): writes to the device log at the given priority.
package com.tagcommander.lib.core;

import android.util.Log;

public class TCLogger {
    private static final TCLogger instance = new TCLogger();

    public static TCLogger getInstance() {
        return instance;
    }

    public void logMessage(String message, int priority) {
        Log.println(priority, "TCConsent", message);
    }
}
