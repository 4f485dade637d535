// Stand-in for AT Internet's Tracker (AT Internet is not served by the registry): builds hits and keeps those the visitor mode lets out, instead of sending them.
package com.atinternet.tracker;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public enum OfflineMode { always, never, required }

    public interface SetConfigCallback {
        void setConfigEnd();
    }

    private final Map<String, Object> config = new HashMap<>();
    private final List<String> sentHits = new ArrayList<>();
    final List<Event> pendingEvents = new ArrayList<>();
    String visitorId;
    int visitorCategory = -1;

    /**
     * The context is ignored in this stub, while AT Internet's Tracker uses it for its stored
     * settings and offline hits.
     */
    public Tracker(Context context, HashMap<String, Object> configuration) {
        if (configuration != null) config.putAll(configuration);
    }

    public Screens Screens() { return new Screens(this); }

    public Gestures Gestures() { return new Gestures(this); }

    public Events Events() { return new Events(this); }

    public Publishers Publishers() { return new Publishers(this); }

    public IdentifiedVisitor IdentifiedVisitor() { return new IdentifiedVisitor(this); }

    public void setConfig(String key, Object value, SetConfigCallback callback) {
        synchronized (config) { config.put(key, value); }
        if (callback != null) callback.setConfigEnd();
    }

    /** The hits that went out, in order. */
    public List<String> getSentHits() {
        synchronized (sentHits) { return new ArrayList<>(sentHits); }
    }

    static String path(String chapter1, String chapter2, String chapter3, String name) {
        StringBuilder path = new StringBuilder();
        for (String part : new String[]{chapter1, chapter2, chapter3}) {
            if (part != null) path.append(part).append("::");
        }
        return path.append(name).toString();
    }

    void dispatch(String hit) {
        Privacy.VisitorMode mode = Privacy.getVisitorMode();
        if (mode == Privacy.VisitorMode.OptOut) return;
        String full = "s=" + config.get("site") + "&" + hit;
        if (mode == Privacy.VisitorMode.OptIn && visitorId != null) full += "&idclient=" + visitorId + "&an=" + visitorCategory;
        if (mode == Privacy.VisitorMode.NoConsent) full += "&idclient=Consent-NO";
        synchronized (sentHits) { sentHits.add(full); }
        Log.d("ATInternet", full);
    }
}
