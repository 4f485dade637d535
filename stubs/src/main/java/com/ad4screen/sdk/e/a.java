// Stand-in for the Accengage (A4S) SDK's location store (the SDK is not served by the registry): the last known location.
package com.ad4screen.sdk.e;

import android.content.Context;
import android.location.Location;

public final class a {
    private static a instance;
    private Location lastLocation;

    private a() {}

    /** The shared location store. */
    public static synchronized a b(Context context) {
        if (instance == null) instance = new a();
        return instance;
    }

    /** Stores the latest location. */
    public synchronized void c(Location location) { lastLocation = location; }

    public synchronized Location getLastLocation() { return lastLocation; }
}
