// Stand-in for AT Internet's Gesture (AT Internet is not served by the registry): a click, sent as a touch or an exit.
package com.atinternet.tracker;

public class Gesture {
    private final Tracker tracker;
    private final String path;
    private int level2 = -1;

    Gesture(Tracker tracker, String path) {
        this.tracker = tracker;
        this.path = path;
    }

    public Gesture setLevel2(int level2) { this.level2 = level2; return this; }

    public void sendTouch() { send("A"); }

    public void sendExit() { send("S"); }

    private void send(String action) {
        tracker.dispatch("click=" + action + "&p=" + path + (level2 >= 0 ? "&s2=" + level2 : ""));
    }
}
