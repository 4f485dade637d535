// Stand-in for Airship's TagEditor (Airship is not served by the registry): collects tag changes and applies them to the channel.
package com.urbanairship.channel;

public class TagEditor {
    private final AirshipChannel channel;
    private boolean clear;

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor clear() {
        clear = true;
        return this;
    }

    public void apply() {
        channel.applyTags(clear);
    }
}
