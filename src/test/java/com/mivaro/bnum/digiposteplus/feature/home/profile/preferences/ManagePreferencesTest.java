/*
 * Drives the preferences screen under Robolectric and checks where each switch's effect is stored.
 * The notifications switch is checked on the server, read back through
 * GetProfileConnectionsUseCase. The geolocated photos switch is checked on the device, through
 * PrefHelper. Each test gets a client from Screens.session() before it runs and calls
 * Screens.stop() after it. Screens.idle() follows each activity setup and each click, so the
 * screen's asynchronous work is finished before rows are looked up or state is read.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient;
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetProfileConnectionsUseCase;
import com.mivaro.bnum.digiposteplus.Screens;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning the notifications off on the authorizations screen is saved on the server; geolocated photos, once the location is allowed, on the device. */
@RunWith(RobolectricTestRunner.class)
public class ManagePreferencesTest {
    /**
     * Kept from signIn so notificationsOnServer can query the server apart from the screen.
     */
    private DigiposteRestClient client;

    /**
     * JUnit runs this before each test and stop() after each one, even when an assertion fails, so
     * no test inherits another's session.
     */
    @Before public void signIn() throws Exception { client = Screens.session(); }
    @After public void stop() { Screens.stop(); }

    /**
     * Builds a fresh use case on each call and blocks on its result, so the value reflects the
     * server at that moment and not anything the screen holds.
     */
    private boolean notificationsOnServer() {
        GetProfileConnectionsUseCase read = new GetProfileConnectionsUseCase();
        read.setDigiposteRestClient(client);
        return read.execute().blockingGet();
    }

    @Test
    public void notificationsSwitchedOffOnTheServer() throws Exception {
        // Precondition: the server starts with notifications on, so a false value after the click
        // can only come from the switch.
        assertTrue(notificationsOnServer());
        ManagePreferencesActivity screen = Robolectric.buildActivity(ManagePreferencesActivity.class).setup().get();
        Screens.idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view_permissions);
        // row 0 is the header; row 1 is the notifications entry, switched on as the server says
        View notifications = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch_permission);
        notifications.performClick();
        Screens.idle();
        assertFalse(notificationsOnServer());

    }

    @Test
    public void geolocatedPhotosSwitchedOnOnceTheLocationIsAllowed() throws Exception {
        // The permission is granted before the screen is built, so the geolocated photos row is
        // shown as allowed when the screen first loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ManagePreferencesActivity screen = Robolectric.buildActivity(ManagePreferencesActivity.class).setup().get();
        Screens.idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view_permissions);
        // Precondition: the device flag starts off, so true afterwards comes from the tap.
        assertFalse(PrefHelper.Companion.isGeolocatedPhotos());
        // row 2 is the geolocated photos entry
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.switch_permission).performClick();
        Screens.idle();
        assertTrue(PrefHelper.Companion.isGeolocatedPhotos());
    }
}
