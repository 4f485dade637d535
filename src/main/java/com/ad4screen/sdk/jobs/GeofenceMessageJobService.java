/*
 * Processes a geofence transition delivered as a job on Android 8 and later. onStartJob stores the
 * A4S context and the transient extras in fields and rebuilds the triggering Location from the
 * JSON string in the payload bundle. It then hands that location, in turn, to a.b(...).c, to
 * handleGeofences and to i().b, and finally passes the extras to o().d. handleGeofences reads its
 * ids and transition from the transient extras rather than from the payload bundle, and it depends
 * on onStartJob having set a4sContext first. Once the context exists, the job is reported finished
 * on each path.
 */
package com.ad4screen.sdk.jobs;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.location.Location;
import android.os.Bundle;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.common.i;
import com.ad4screen.sdk.e.a;
import com.ad4screen.sdk.plugins.model.Geofence;
import com.ad4screen.sdk.provider.A4SGeofenceResolver;
import com.ad4screen.sdk.service.modules.inapp.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job for handling updates to geofences.
 * (Only for Android >= 8)
 */
@TargetApi(26)
public class GeofenceMessageJobService extends JobService{
    /**
     * Contains the payload of the geofence update
     */
    private Bundle transientExtras;

    /**
     * A4S context
     */
    private A4SService.a a4sContext;

    /**
     * Log tag
     */
    private static final String logTag = GeofenceMessageJobService.class.getSimpleName();

    /**
     * Process geofences updates
     * @param payload the payload of the geofence update
     * @param location the updated location
     */
    private void handleGeofences(Bundle payload, Location location) {
        // Get geofence ids and transition event
        String[] ids = payload.getStringArray("ids");
        // ids may include the marker "LIMIT", which is not a stored geofence; it is skipped during
        // updates and only checked afterwards for exit transitions.
        int transition = payload.getInt("transition");

        if (ids != null) {
            // One timestamp is taken before the loop, so every geofence updated in this batch
            // records the same detected time.
            Date time = i.e().c();
            List<Geofence> geofencesToUpdate = new ArrayList<Geofence>(ids.length);
            A4SGeofenceResolver geofenceResolver = new A4SGeofenceResolver(a4sContext.b());

            List<String> idList = Arrays.asList(ids);
            for (String id : idList) {
                // Example: ids ["A","LIMIT"] with an exit transition updates only A and then
                // triggers the LIMIT check below.
                if (!id.equals("LIMIT")) {
                    Log.debug(logTag + "|handleGeofences id=" + id);
                    Geofence geofence = geofenceResolver.getGeofenceByClientId(id);
                    // Ids not yet stored are skipped, so the saved batch can be smaller than
                    // ids.length.
                    if (geofence == null) {
                        Log.info(logTag + "|handleGeofences geofence(" + id + ") is not yet in DB, ignore it");
                    } else {
                        double distance = e.a(location, geofence);
                        Log.debug(logTag + "|handleGeofences geofence(" + id + ") distance: " + String.format("%.02f", distance) + ", lat: " + location.getLatitude() + ", long: " + location.getLongitude());
                        // Update geofence
                        geofence.setDetectedCount(geofence.getDetectedCount() + 1);
                        geofence.setDeviceLatitude(location.getLatitude());
                        geofence.setDeviceLongitude(location.getLongitude());
                        geofence.setDistance(distance);
                        geofence.setDetectedTime(time);
                        // Transitions other than enter or exit leave the previous last-transition
                        // value unchanged.
                        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                            // Enter event
                            geofence.setLastTransition("enter");
                        } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                            // Exit event
                            geofence.setLastTransition("exit");
                        }
                        geofencesToUpdate.add(geofence);
                    }
                }
            }
            // Save updates
            geofenceResolver.updateGeofences(geofencesToUpdate);
            Log.debug(logTag + "|handleGeofences updated geofences: " + geofencesToUpdate.size());
            // Only an exit that includes "LIMIT" triggers k().f(true, false), which the log
            // describes as recalculating the nearest geofences.
            if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                // Check if we reached limit geofence in case of exit transitions
                if (idList.contains("LIMIT")) {
                    Log.info(logTag + "|LIMIT geofence has been reached, recalculate nearest geofences");
                    a4sContext.k().f(true, false);
                }
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.debug(logTag + "|started");
        a4sContext = A4SService.getA4SContext();
        if (a4sContext == null) {
            Log.warn(logTag + "|A4SContext is null. Cancelling job");
            jobFinished(params, false);
            return false;
        }
        transientExtras = params.getTransientExtras();

        // Get geofence message of this event
        Bundle message = transientExtras.getBundle("com.ad4screen.sdk.extra.GEOFENCE_PAYLOAD");
        // A missing payload only logs and finishes; the else-if below keeps a null message from
        // being processed or finished a second time.
        if (message == null) {
            Log.warn(logTag + "|Geofence bundle is null. Cannot process geofence message");
            Log.debug(logTag + "|finishing");
            jobFinished(params, false);
        }
        if (message != null && message.containsKey("triggeringLocation")) {
            try {
                // Rebuild the location object
                JSONObject jsonLocation = new JSONObject(message.getString("triggeringLocation"));
                // The provider starts as "fused". JSONObject.isNull is true for absent keys as
                // well as for JSON null, so each missing field keeps the Location default and the
                // provider stays "fused".
                Location location = new Location("fused");
                if (!jsonLocation.isNull("provider")) {
                    location.setProvider(jsonLocation.getString("provider"));
                }
                if (!jsonLocation.isNull("latitude")) {
                    location.setLatitude(jsonLocation.getDouble("latitude"));
                }
                if (!jsonLocation.isNull("longitude")) {
                    location.setLongitude(jsonLocation.getDouble("longitude"));
                }
                if (!jsonLocation.isNull("altitude")) {
                    location.setAltitude(jsonLocation.getDouble("altitude"));
                }
                if (!jsonLocation.isNull("accuracy")) {
                    // JSON numbers are read as doubles and narrowed to float for accuracy, bearing
                    // and speed.
                    location.setAccuracy((float) jsonLocation.getDouble("accuracy"));
                }
                if (!jsonLocation.isNull("bearing")) {
                    location.setBearing((float) jsonLocation.getDouble("bearing"));
                }
                if (!jsonLocation.isNull("speed")) {
                    location.setSpeed((float) jsonLocation.getDouble("speed"));
                }
                if (!jsonLocation.isNull("time")) {
                    location.setTime(jsonLocation.getLong("time"));
                }
                a.b(a4sContext.b()).c(location);

                // Process geofences updates
                handleGeofences(transientExtras, location);

                a4sContext.i().b(location);

                a4sContext.o().d(transientExtras);

                Log.debug(logTag + "|finishing");
                jobFinished(params, false);
            }
            catch (JSONException exc) {
                Log.error(logTag + "|Error while parsing triggeringLocation information, aborting...");
                jobFinished(params, false);
            }
        } else if (message != null) {
            Log.debug(logTag + "|finishing");
            jobFinished(params, false);
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.debug(logTag + "|stopped");
        // Returning true asks the system to reschedule the job if it is stopped before it
        // finishes.
        return true;
    }
}
