// Stand-in for the Accengage (A4S) SDK's geofence distance helper (the SDK is not served by the registry).
package com.ad4screen.sdk.service.modules.inapp;

import android.location.Location;

import com.ad4screen.sdk.plugins.model.Geofence;

public final class e {
    private e() {}

    /** Distance in metres from the location to the geofence's centre. */
    public static double a(Location location, Geofence geofence) {
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.getLatitude(), geofence.getLongitude(), results);
        return results[0];
    }
}
