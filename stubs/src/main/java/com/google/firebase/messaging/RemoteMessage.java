// Stand-in for Firebase's RemoteMessage (not served by the registry): a push message's sender and data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data payload: every string extra except the sender. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            String value = "from".equals(key) ? null : bundle.getString(key);
            if (value != null) data.put(key, value);
        }
        return data;
    }

    /** The sender. */
    public String getFrom() {
        return bundle.getString("from");
    }
}
