// Stand-in for Airship's PrivacyManager (Airship is not served by the registry): the bit set of enabled features.
package com.urbanairship;

public class PrivacyManager {
    public static final int FEATURE_NONE = 0;
    public static final int FEATURE_ALL = 255;
    public static final int FEATURE_ANALYTICS = 16;

    private int enabledFeatures = FEATURE_ALL;

    /** Enables the given features. */
    public synchronized void enable(int features) {
        enabledFeatures |= features;
    }

    /** Disables the given features. */
    public synchronized void disable(int features) {
        enabledFeatures &= ~features;
    }

    public synchronized boolean isEnabled(int features) {
        return features != FEATURE_NONE && (enabledFeatures & features) == features;
    }
}
