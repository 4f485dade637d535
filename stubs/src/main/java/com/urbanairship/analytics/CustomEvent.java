// Stand-in for Airship's CustomEvent (Airship is not served by the registry): a named event with properties, tracked through the shared analytics.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    private final String name;
    private final Map<String, Object> properties;

    private CustomEvent(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    /** Tracks the event. */
    public void track() {
        UAirship.shared().getAnalytics().record("event:" + name + properties);
    }

    public static class Builder {
        private final String name;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        Builder(String name) {
            this.name = name;
        }

        /** Adds a string property. */
        public Builder addProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, int value) {
            properties.put(key, value);
            return this;
        }

        public Builder addProperty(String key, boolean value) {
            properties.put(key, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(name, properties);
        }
    }
}
