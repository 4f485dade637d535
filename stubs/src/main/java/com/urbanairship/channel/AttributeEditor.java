// Stand-in for Airship's AttributeEditor (Airship is not served by the registry): collects attributes and applies them to the channel.
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.Map;

public class AttributeEditor {
    private final AirshipChannel channel;
    private final Map<String, String> changes = new HashMap<>();

    AttributeEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    /** Sets a string attribute. */
    public AttributeEditor setAttribute(String key, String value) {
        changes.put(key, value);
        return this;
    }

    /** Applies the changes. */
    public void apply() {
        channel.applyAttributes(changes);
    }
}
