// Stand-in for the Accengage (A4S) SDK's geofence store (the SDK is not served by the registry): geofences kept in memory by client id.
package com.ad4screen.sdk.provider;

import android.content.Context;

import com.ad4screen.sdk.plugins.model.Geofence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A4SGeofenceResolver {
    private static final Map<String, Geofence> geofences = new HashMap<>();

    public A4SGeofenceResolver(Context context) {
    }

    public Geofence getGeofenceByClientId(String clientId) {
        synchronized (geofences) { return geofences.get(clientId); }
    }

    public void updateGeofences(List<Geofence> updated) {
        synchronized (geofences) {
            for (Geofence geofence : updated) geofences.put(geofence.getClientId(), geofence);
        }
    }

    public List<Geofence> getGeofences() {
        synchronized (geofences) { return new ArrayList<>(geofences.values()); }
    }
}
