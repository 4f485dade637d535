// Stand-in for AT Internet's Publisher (AT Internet is not served by the registry): an on-site ad, sent as an impression or a touch.
package com.atinternet.tracker;

/**
 * Chained setters collect ad fields; sendImpression ("ati") or sendTouch ("atc") dispatches them
 * bracketed after the campaign id, unset ones as null.
 */
public class Publisher {
    private final Tracker tracker;
    private final String campaignId;
    private String creation, variant, format, generalPlacement, detailedPlacement, advertiserId;

    Publisher(Tracker tracker, String campaignId) {
        this.tracker = tracker;
        this.campaignId = campaignId;
    }

    public Publisher setCreation(String creation) { this.creation = creation; return this; }

    public Publisher setVariant(String variant) { this.variant = variant; return this; }

    public Publisher setFormat(String format) { this.format = format; return this; }

    public Publisher setGeneralPlacement(String generalPlacement) { this.generalPlacement = generalPlacement; return this; }

    public Publisher setDetailedPlacement(String detailedPlacement) { this.detailedPlacement = detailedPlacement; return this; }

    public Publisher setAdvertiserId(String advertiserId) { this.advertiserId = advertiserId; return this; }

    public void sendImpression() { send("ati"); }

    public void sendTouch() { send("atc"); }

    private void send(String kind) {
        tracker.dispatch(kind + "=PUB-[" + campaignId + "]-[" + creation + "]-[" + variant + "]-[" + format + "]-["
                + generalPlacement + "]-[" + detailedPlacement + "]-[" + advertiserId + "]");
    }
}
