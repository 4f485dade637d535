// Stand-in for Airship's Analytics (Airship is not served by the registry): keeps the events and screens tracked while analytics is enabled.
package com.urbanairship.analytics;

import com.urbanairship.PrivacyManager;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private final PrivacyManager privacyManager;
    private final List<String> tracked = new ArrayList<>();

    public Analytics(PrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
    }

    /** Tracks a screen. */
    public void trackScreen(String screen) {
        record("screen:" + screen);
    }

    void record(String entry) {
        if (!privacyManager.isEnabled(PrivacyManager.FEATURE_ANALYTICS)) return;
        synchronized (tracked) { tracked.add(entry); }
    }

    public List<String> getTracked() {
        synchronized (tracked) { return new ArrayList<>(tracked); }
    }
}
