/*
 * Each test starts from a Screens.session sign-in and ends with Screens.stop. The first test sets
 * up the profile and checks the account e-mail and menu labels. It then follows the security entry
 * to a second ProfileMenuActivity and from there to the connection history. The second test opens
 * a password-protected entry: a wrong password must show the dialog's error and start nothing, and
 * the server's current password must start SecretQuestionActivity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.history.ProfileConnectionHistoryActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.SecretQuestionActivity;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile (as the tabs' avatar opens it) with its menu; the security entry opens its own entries, the protected ones after the password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    /**
     * String resources are resolved through the application, so expected labels match the
     * localized text that the screens show.
     */
    private static String text(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    @Test
    public void profileListsTheMenuAndSecurityItsEntries() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
            ProfileActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Queued work runs before the texts are read, so the profile data loaded at setup,
        // including the e-mail, is on screen.
        Screens.idle();
        List<String> shown = Screens.texts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("camille.martin@example.org", text(R.string.profil_home_menu_my_account),
            text(R.string.profil_home_menu_security), text(R.string.profil_home_menu_logout))));

        Screens.click(profile, text(R.string.profil_home_menu_security));
        // The security menu is the same activity class as the settings menu, built from the intent
        // that the click started.
        ProfileMenuActivity security = Robolectric.buildActivity(ProfileMenuActivity.class, Screens.waitFor(ProfileMenuActivity.class)).setup().get();
        assertTrue(Screens.texts(security).containsAll(List.of(text(R.string.two_factor_authentication_title),
            text(R.string.profil_home_menu_unlock_mode))));
        Screens.click(security, text(R.string.profil_home_menu_connection_history));
        // Only the start of the connection history screen is checked; that screen is never built.
        assertNotNull(Screens.waitFor(ProfileConnectionHistoryActivity.class));
    }

    @Test
    public void protectedEntryAsksThePasswordFirst() throws Exception {
        ProfileMenuActivity security = Robolectric.buildActivity(ProfileMenuActivity.class,
            ProfileMenuActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), ProfileMenu.SECURITY)).setup().get();
        Screens.click(security, text(R.string.profil_home_menu_secret_question));
        // The protected entry opens a dialog rather than a screen, and getLatestDialog picks it
        // up.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.password_input)).setText("wrong-password");
        password.findViewById(R.id.validate).performClick();
        // The password check runs in queued work, so it has to run before the error's visibility
        // is read.
        Screens.idle();
        assertEquals(View.VISIBLE, password.findViewById(R.id.error).getVisibility());
        // A null next start shows that the wrong password opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) password.findViewById(R.id.password_input)).setText(BackendServer.password());
        // BackendServer.password returns the server's current password, so the same dialog now
        // passes and the secret question screen starts.
        password.findViewById(R.id.validate).performClick();
        assertNotNull(Screens.waitFor(SecretQuestionActivity.class));
    }
}
