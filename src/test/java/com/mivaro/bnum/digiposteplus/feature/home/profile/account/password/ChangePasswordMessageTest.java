/*
 * Starts the test server and builds home from the sign-in intent. It opens the change-password
 * screen the way the menu entry does, then stops home under it. A valid old and new password is
 * entered and the confirmation is accepted. The test then checks the view model's done message on
 * screen and the new password stored on the server.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher, a valid new password is saved on the server and the change-password screen shows the view model's message. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordMessageTest {
    @After public void stop() { Screens.stop(); }

    @Test
    public void validChangeShowsTheViewModelsMessage() throws Exception {
        // This test starts the server itself rather than using Screens.session, because home is
        // launched from the intent that Screens.signIn returns.
        Screens.startServer();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        Screens.idle();

        // Home opens the change-password screen as its menu entry does, and stops under it.
        ProfileMenu.UPDATE_LOGIN_PASSWORD.open(home.get(), null);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
            Screens.waitFor(ChangePasswordActivity.class)).setup().get();
        // Home is paused and stopped only after the change-password screen is set up, matching the
        // order in which the system moves between screens.
        home.pause().stop();
        Screens.idle();
        ((EditText) screen.findViewById(R.id.oldPasswordField)).setText(BackendServer.password());
        ((EditText) screen.findViewById(R.id.newPasswordField)).setText("Atelier-Bois-77");
        ((EditText) screen.findViewById(R.id.confirmationPasswordField)).setText("Atelier-Bois-77");
        screen.findViewById(R.id.validate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The shown texts are the failure message, so a missing done message prints what the
        // screen showed.
        assertTrue(Screens.texts(screen).toString(), Screens.shows(screen, screen.getString(R.string.profile_new_password_action_done)));
        // The server now holds "Atelier-Bois-77", which shows the change was sent after the
        // confirmation.
        assertEquals("Atelier-Bois-77", BackendServer.password());
    }
}
