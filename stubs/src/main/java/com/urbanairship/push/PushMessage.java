// Stand-in for Airship's PushMessage (Airship is not served by the registry): a push payload, Airship's when it carries Airship keys.
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    /** Whether the payload holds Airship keys. */
    public boolean isAirshipPush() {
        for (String key : data.keySet()) {
            if (key.startsWith("com.urbanairship")) return true;
        }
        return false;
    }
}
