/*
 * Walks the vault's add sheet to its Scanner entry in two states, after a session is opened before
 * each test. With permissions granted, declining geolocated photos records both answers. The
 * scanner is then stopped by the licence check, which leaves the vault in front with no scanner
 * screen and no scanner receiver. With the geolocation question already answered and no camera
 * permission, the app requests the camera and shows the photo rationale. tearDown closes the home
 * screen before stopping Screens.
 */
package com.solvanor.digiposte.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper;
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.solvanor.digiposte.scanner.system.ScannerBroadcastReceiver;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** A scan from the vault's add sheet: the geolocation question and the camera permission, then the scanner, which stops behind the SDK's licence check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScanToVaultTest {

    @Before public void setUp() throws Exception { Screens.session(); }
    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    private static void assertNoScannerScreen(Application app) {
        // Drains every recorded start, failing if any component name contains "scanner". A null
        // component is turned into the text "null", and the loop leaves the queue empty.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; )
            assertFalse(started.toString(), String.valueOf(started.getComponent()).contains("scanner"));
    }

    @Test
    public void scannerRefusedByTheLicenceLeavesTheUserOnTheVault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the app's camera and storage set up front keeps a permission request out of
        // this flow.
        shadowOf(app).grantPermissions(PermissionUtils.Companion.getCAMERA_STORAGE_PERMISSIONS());
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(app));
        home.findViewById(R.id.add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.y9).performClick(); // "Scanner"
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // no geolocated photos
        // Idling lets the scanner start and reach its licence check.
        Screens.idle();

        // The question counts as asked even though the answer was no.
        assertTrue(PrefHelper.Companion.isUserAskedGeolocatedPhoto());
        assertFalse(PrefHelper.Companion.isGeolocatedPhotos());
        assertNoScannerScreen(app);
        // The home screen must not be closing because of the refused scan.
        assertFalse(home.isFinishing());
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers())
            assertFalse(registered.getBroadcastReceiver() instanceof ScannerBroadcastReceiver); // the scanner let go of its receiver
    }

    @Test
    public void withoutTheCameraTheAppAsksForItAndSaysWhy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefHelper.Companion.setUserAskedGeolocatedPhoto(true); // answered at an earlier scan
        HomeActivity home = VaultTabTest.vaultTab(HomeActivity.Companion.createIntent(app));
        home.findViewById(R.id.add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.y9).performClick();
        Screens.idle();

        // The last request from home must include CAMERA; it may ask for other permissions
        // alongside it.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog now showing must carry exactly the photo permission message.
        assertEquals(app.getString(R.string.scanner_permission_message_photo), message.getText().toString());
        assertNoScannerScreen(app);
    }
}
