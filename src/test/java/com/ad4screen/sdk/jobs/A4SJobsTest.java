/*
 * Runs the geofence and alarm job services' onStartJob directly under Robolectric, with and
 * without a created A4S service, and checks what they change in the shared A4S context. Geofences
 * are stored through A4SGeofenceResolver first. Each job's extras are built with the two helpers
 * below. The tests then assert on the Geofence objects, the stored location and the job-finished
 * flag. Without the service, both jobs return false.
 */
package com.ad4screen.sdk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.test.core.app.ApplicationProvider;
import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.plugins.model.Geofence;
import com.ad4screen.sdk.provider.A4SGeofenceResolver;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The A4S job services, run as JobScheduler runs them while the A4S service is up (no app start needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class A4SJobsTest {

  /**
   * Builds parameters for job id 1 with only the persistent extras and transient extras filled in;
   * every other argument is null, zero or false.
   */
  private static JobParameters params(PersistableBundle extras, Bundle transientExtras) {
    return new JobParameters(null, null, 1, extras, transientExtras, null, 0, false, false, false, null, null, null);
  }

  /**
   * Builds the transient extras in the shape the geofence job reads: the triggering location as
   * JSON at 48.8666, 2.35 inside a nested payload bundle, plus the geofence ids and the transition
   * code.
   */
  private static Bundle geofenceEvent(int transition, String... ids) {
    Bundle payload = new Bundle();
    payload.putString("triggeringLocation", "{\"provider\":\"gps\",\"latitude\":48.8666,\"longitude\":2.35,\"time\":1000}");
    Bundle extras = new Bundle();
    extras.putBundle("com.ad4screen.sdk.extra.GEOFENCE_PAYLOAD", payload);
    extras.putStringArray("ids", ids);
    extras.putInt("transition", transition);
    return extras;
  }

  @Test
  public void geofenceExitUpdatesStoredGeofencesAndRecalculatesAtLimit() {
    ServiceController<A4SService> a4s = Robolectric.buildService(A4SService.class).create();
    Geofence near = new Geofence("near", 48.8566, 2.35, 100f);
    Geofence far = new Geofence("far", 43.2965, 5.3698, 100f);
    new A4SGeofenceResolver(ApplicationProvider.getApplicationContext()).updateGeofences(Arrays.asList(far, near));

    GeofenceMessageJobService job = Robolectric.buildService(GeofenceMessageJobService.class).create().get();
    // The ids mix a stored geofence, an id nothing matches, and the LIMIT marker; the unmatched id
    // must be skipped without failing the job, which returns true.
    assertTrue(job.onStartJob(params(new PersistableBundle(), geofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT, "near", "unknown", "LIMIT"))));

    assertEquals(1, near.getDetectedCount());
    assertEquals("exit", near.getLastTransition());
    // The distance is measured from the triggering location: 48.8666 − 48.8566 = 0.01° of
    // latitude, about 111.2 km × 0.01 ≈ 1112 m, so 5 m of tolerance is allowed.
    assertEquals(1112, near.getDistance(), 5);
    assertEquals(0, far.getDetectedCount());
    // The triggering location from the JSON payload becomes the context's current location.
    assertEquals(48.8666, A4SService.getA4SContext().i().getLocation().getLatitude(), 1e-9);
    // Only an exit through the LIMIT marker recalculates the nearest geofences.
    assertEquals(Arrays.asList(near, far), A4SService.getA4SContext().k().getNearest());
    assertTrue(shadowOf(job).getIsJobFinished());

    // An enter event counts again and records the transition, without recalculating.
    Geofence added = new Geofence("added", 48.86, 2.35, 100f);
    // The new geofence at 48.86 lies about 0.0066° ≈ 734 m from the stored location, closer than
    // near. An unchanged nearest list afterwards therefore shows that the enter event did not
    // recalculate.
    new A4SGeofenceResolver(ApplicationProvider.getApplicationContext()).updateGeofences(Collections.singletonList(added));
    job.onStartJob(params(new PersistableBundle(), geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, "near", "LIMIT")));
    assertEquals(2, near.getDetectedCount());
    assertEquals("enter", near.getLastTransition());
    assertEquals(Arrays.asList(near, far), A4SService.getA4SContext().k().getNearest());
    a4s.destroy();
  }

  @Test
  public void jobsStopWithoutTheA4SService() {
    // No A4S service has been created in this test, so the context is null.
    assertNull(A4SService.getA4SContext());
    GeofenceMessageJobService geofenceJob = Robolectric.buildService(GeofenceMessageJobService.class).create().get();
    // Without a context the job refuses the work by returning false, yet still marks itself
    // finished.
    assertFalse(geofenceJob.onStartJob(params(new PersistableBundle(), geofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT, "LIMIT"))));
    assertTrue(shadowOf(geofenceJob).getIsJobFinished());

    AlarmJobService alarmJob = Robolectric.buildService(AlarmJobService.class).create().get();
    PersistableBundle extras = new PersistableBundle();
    extras.putString("alarmId", "alarm-7");
    // The alarm job also returns false when there is no context, even with a valid alarm id.
    assertFalse(alarmJob.onStartJob(params(extras, new Bundle())));
  }

  @Test
  public void alarmJobHandsItsAlarmToLocalNotifications() {
    ServiceController<A4SService> a4s = Robolectric.buildService(A4SService.class).create();
    AlarmJobService job = Robolectric.buildService(AlarmJobService.class).create().get();
    PersistableBundle extras = new PersistableBundle();
    extras.putString("alarmId", "alarm-7");
    assertTrue(job.onStartJob(params(extras, new Bundle())));
    // The alarm id from the persistent extras reaches the handler exactly once.
    assertEquals(Collections.singletonList("alarm-7"), A4SService.getA4SContext().n().getHandled());
    assertTrue(shadowOf(job).getIsJobFinished());
    a4s.destroy();
  }
}
