// Stand-in for Adjust's AdjustEvent (Adjust is not served by the registry): an event token to track.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
