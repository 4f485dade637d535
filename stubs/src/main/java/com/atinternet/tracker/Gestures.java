// Stand-in for AT Internet's Gestures (AT Internet is not served by the registry): makes the tracker's gestures.
package com.atinternet.tracker;

public class Gestures {
    private final Tracker tracker;

    Gestures(Tracker tracker) { this.tracker = tracker; }

    public Gesture add(String name) { return new Gesture(tracker, Tracker.path(null, null, null, name)); }

    public Gesture add(String name, String chapter1) { return new Gesture(tracker, Tracker.path(chapter1, null, null, name)); }

    public Gesture add(String name, String chapter1, String chapter2) { return new Gesture(tracker, Tracker.path(chapter1, chapter2, null, name)); }

    public Gesture add(String name, String chapter1, String chapter2, String chapter3) { return new Gesture(tracker, Tracker.path(chapter1, chapter2, chapter3, name)); }
}
