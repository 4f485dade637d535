/*
 * Signs in with Screens.session(), opens CloseAccountActivity and taps its close button. The
 * dialog that appears is identified by its title, read from AppCompat's alertTitle view, and its
 * positive button is pressed. The test passes once Screens.waitFor returns an intent for
 * CloseAccountConfirmationActivity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Closing the space asks for a confirmation, then the server closes it and the confirmation screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void confirmedClosureOpensTheConfirmation() throws Exception {
        CloseAccountActivity screen = Robolectric.buildActivity(CloseAccountActivity.class).setup().get();
        screen.findViewById(R.id.closeAccount).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.profile_settings_close_account_title),
            ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Only the positive button leads on; the server's state is not read, just that the
        // confirmation screen was started.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(Screens.waitFor(CloseAccountConfirmationActivity.class));
    }
}
