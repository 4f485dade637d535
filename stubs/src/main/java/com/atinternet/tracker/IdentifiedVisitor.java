// Stand-in for AT Internet's IdentifiedVisitor (AT Internet is not served by the registry): the visitor id and category added to each hit.
package com.atinternet.tracker;

public class IdentifiedVisitor {
    private final Tracker tracker;

    IdentifiedVisitor(Tracker tracker) { this.tracker = tracker; }

    public Tracker set(String visitorId, int visitorCategory) {
        tracker.visitorId = visitorId;
        tracker.visitorCategory = visitorCategory;
        return tracker;
    }

    public Tracker unset() {
        tracker.visitorId = null;
        tracker.visitorCategory = -1;
        return tracker;
    }
}
