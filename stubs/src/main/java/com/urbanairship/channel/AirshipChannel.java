// Stand-in for Airship's AirshipChannel (Airship is not served by the registry): the device channel's identifier, tags, attributes and registration.
package com.urbanairship.channel;

import com.urbanairship.PrivacyManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AirshipChannel {
    private final PrivacyManager privacyManager;
    private final Map<String, String> attributes = new HashMap<>();
    private final Set<String> tags = new HashSet<>();
    private boolean tagRegistrationEnabled = true;
    private String identifier;
    private int registrations;

    public AirshipChannel(PrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
    }

    /** Updates the channel registration. */
    public synchronized void updateRegistration() {
        if (privacyManager.isEnabled(PrivacyManager.FEATURE_ALL)) registrations++;
    }

    /** Sets the channel's identifier. */
    public synchronized void N(String id) {
        identifier = id;
    }

    /** Edits the channel's attributes. */
    public AttributeEditor editAttributes() {
        return new AttributeEditor(this);
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    /** Whether the device's tags are sent with its registration. */
    public synchronized void setChannelTagRegistrationEnabled(boolean enabled) {
        tagRegistrationEnabled = enabled;
    }

    synchronized void applyTags(boolean clear) {
        if (clear) tags.clear();
        if (tagRegistrationEnabled) updateRegistration();
    }

    public synchronized Set<String> getTags() { return new HashSet<>(tags); }

    synchronized void applyAttributes(Map<String, String> changes) {
        attributes.putAll(changes);
        updateRegistration();
    }

    public synchronized String getIdentifier() { return identifier; }

    public synchronized Map<String, String> getAttributes() { return new HashMap<>(attributes); }
}
