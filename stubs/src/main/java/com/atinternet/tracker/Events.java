// Stand-in for AT Internet's Events (AT Internet is not served by the registry): the tracker's pending events, sent together.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

public class Events {
    private final Tracker tracker;

    Events(Tracker tracker) { this.tracker = tracker; }

    public Event add(Event event) {
        synchronized (tracker.pendingEvents) { tracker.pendingEvents.add(event); }
        return event;
    }

    public void send() {
        List<Event> events;
        synchronized (tracker.pendingEvents) {
            events = new ArrayList<>(tracker.pendingEvents);
            tracker.pendingEvents.clear();
        }
        for (Event event : events) tracker.dispatch("event=" + event.name + "&data=" + event.data);
    }
}
