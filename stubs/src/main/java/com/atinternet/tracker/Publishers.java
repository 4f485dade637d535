// Stand-in for AT Internet's Publishers (AT Internet is not served by the registry): makes the tracker's publishers.
package com.atinternet.tracker;

public class Publishers {
    private final Tracker tracker;

    Publishers(Tracker tracker) { this.tracker = tracker; }

    public Publisher add(String campaignId) { return new Publisher(tracker, campaignId); }
}
