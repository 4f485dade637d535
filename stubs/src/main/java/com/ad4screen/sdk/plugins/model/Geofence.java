// Stand-in for the Accengage (A4S) SDK's Geofence (the SDK is not served by the registry): a stored geofence and what was last detected of it.
package com.ad4screen.sdk.plugins.model;

import java.util.Date;

/**
 * Holds a geofence's fixed client id, centre and radius plus detection fields set later; only
 * count, last transition and distance read back.
 */
public class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;

    private final String clientId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private int detectedCount;
    private double deviceLatitude;
    private double deviceLongitude;
    private double distance;
    private Date detectedTime;
    private String lastTransition;

    public Geofence(String clientId, double latitude, double longitude, float radius) {
        this.clientId = clientId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getClientId() { return clientId; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getRadius() { return radius; }

    public int getDetectedCount() { return detectedCount; }

    public void setDetectedCount(int detectedCount) { this.detectedCount = detectedCount; }

    public void setDeviceLatitude(double deviceLatitude) { this.deviceLatitude = deviceLatitude; }

    public void setDeviceLongitude(double deviceLongitude) { this.deviceLongitude = deviceLongitude; }

    public void setDistance(double distance) { this.distance = distance; }

    public void setDetectedTime(Date detectedTime) { this.detectedTime = detectedTime; }

    public void setLastTransition(String lastTransition) { this.lastTransition = lastTransition; }

    public String getLastTransition() { return lastTransition; }

    public double getDistance() { return distance; }
}
