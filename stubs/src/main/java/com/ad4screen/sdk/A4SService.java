// Stand-in for the Accengage (A4S) SDK's service (the SDK is not served by the registry): while it runs, its context hands the SDK's parts to the job services.
package com.ad4screen.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.ad4screen.sdk.plugins.model.Geofence;
import com.ad4screen.sdk.provider.A4SGeofenceResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes one shared context while the service runs: onCreate builds it under the class lock and
 * onDestroy clears it, so getA4SContext gives null before creation and after destruction. That
 * context holds the application context and one in-memory holder each for handled alarm ids, the
 * latest location, geofence event extras and geofences sorted nearest first; list getters return
 * copies, and onBind gives null, so nothing can bind.
 */
public class A4SService extends Service {
    private static a context;

    public static synchronized a getA4SContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (A4SService.class) { context = new a(this); }
    }

    @Override
    public void onDestroy() {
        synchronized (A4SService.class) { context = null; }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The SDK's context while the service runs. */
    public static class a {
        private final Context appContext;
        private final LocalNotifications notifications = new LocalNotifications();
        private final GeofenceManager geofences;
        private final LocationUpdates locations = new LocationUpdates();
        private final GeofenceEvents events = new GeofenceEvents();

        public a(Context context) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            geofences = new GeofenceManager(appContext);
        }

        /** The context. */
        public Context b() { return appContext; }

        /** Local notifications. */
        public LocalNotifications n() { return notifications; }

        /** Geofence monitoring. */
        public GeofenceManager k() { return geofences; }

        /** Location updates. */
        public LocationUpdates i() { return locations; }

        /** Geofence events. */
        public GeofenceEvents o() { return events; }
    }

    public static class LocalNotifications {
        private final List<String> handled = new ArrayList<>();

        public synchronized void handleLocalNotification(String alarmId) {
            if (alarmId != null) handled.add(alarmId);
        }

        public synchronized List<String> getHandled() { return new ArrayList<>(handled); }
    }

    public static class LocationUpdates {
        private Location location;

        /** Takes a new location. */
        public synchronized void b(Location newLocation) { location = newLocation; }

        public synchronized Location getLocation() { return location; }
    }

    public static class GeofenceEvents {
        private final List<Bundle> received = new ArrayList<>();

        /** Takes a geofence event's extras. */
        public synchronized void d(Bundle extras) { received.add(extras); }

        public synchronized List<Bundle> getReceived() { return new ArrayList<>(received); }
    }

    public static class GeofenceManager {
        private final Context context;
        private List<Geofence> nearest = new ArrayList<>();

        GeofenceManager(Context context) {
            this.context = context;
        }

        /** Recalculates the geofences nearest to the last stored location, nearest first. */
        public synchronized void f(boolean force, boolean fromBoot) {
            final Location location = com.ad4screen.sdk.e.a.b(context).getLastLocation();
            List<Geofence> all = new A4SGeofenceResolver(context).getGeofences();
            if (location != null) {
                java.util.Collections.sort(all, (x, y) -> Double.compare(
                        com.ad4screen.sdk.service.modules.inapp.e.a(location, x),
                        com.ad4screen.sdk.service.modules.inapp.e.a(location, y)));
            }
            nearest = all;
        }

        public synchronized List<Geofence> getNearest() { return new ArrayList<>(nearest); }
    }
}
