// Stand-in for Firebase Analytics (not served by the registry): logs each event locally and keeps the ones logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();

    public static final class Event {
        public static final String SELECT_ITEM = "select_item";
        private Event() {}
    }

    public static final class Param {
        public static final String ITEM_LIST_NAME = "item_list_name";
        public static final String ITEM_NAME = "item_name";
        private Param() {}
    }

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Nothing is uploaded: the name is only stored and written to the device log.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (events) { events.add(name); }
        Log.d("FirebaseAnalytics", "event " + name + (params != null ? " " + params : ""));
    }
}
