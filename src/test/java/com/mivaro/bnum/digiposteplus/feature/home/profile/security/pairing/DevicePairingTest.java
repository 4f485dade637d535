/*
 * Submits codes through a DevicePairingDialogBuilder dialog on an UnlockModeActivity and reads the
 * outcome from the seed's security.totp_enabled flag. submit builds and shows a fresh dialog,
 * types the code, taps synchronise and idles, so the reply has been handled when it returns. A
 * refused code must close its dialog, leave a different dialog showing and keep the flag off. The
 * seeded validationCode must close the dialog and turn the flag on.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockModeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.dialog.DevicePairingDialogBuilder;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The pairing dialog sends the code to the server: a wrong one is refused (expired popup), the right one pairs the device. */
@RunWith(RobolectricTestRunner.class)
public class DevicePairingTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    private static AlertDialog submit(UnlockModeActivity screen, String code) throws Exception {
        AlertDialog dialog = new DevicePairingDialogBuilder(screen, false).createDialog();
        dialog.show();
        ((EditText) dialog.findViewById(R.id.device_pairing_code_pin_entry)).setText(code);
        dialog.findViewById(R.id.device_pairing_synchronise_button).performClick();
        Screens.idle();
        return dialog;
    }

    /**
     * Reads the flag straight from BackendServer.seed(), so it shows what the server stored, not
     * what the screen displays.
     */
    private static boolean paired() {
        return BackendServer.seed().getAsJsonObject("security").get("totp_enabled").getAsBoolean();
    }

    @Test
    public void wrongCodeRefusedRightCodePairs() throws Exception {
        UnlockModeActivity screen = Robolectric.buildActivity(UnlockModeActivity.class).setup().get();
        AlertDialog wrong = submit(screen, "999999");
        // The newest dialog must not be the submitted one, so a refused code is shown in a
        // separate popup.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(wrong, popup);
        assertTrue(popup.isShowing());
        assertFalse(wrong.isShowing() || paired());

        // A second, new dialog on the same screen; the code is read from the seed, so the test
        // follows whatever code the server holds.
        AlertDialog right = submit(screen, BackendServer.seed().get("validationCode").getAsString());
        assertFalse(right.isShowing());
        assertTrue(paired());
    }
}
