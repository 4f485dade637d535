/*
 * Opens home in a fresh session and idles until the popup shows, then checks the popup's title
 * against the mail tooltip string. Tapping its link must start ProfileMenuActivity. After a
 * further idle, the backend's seeded "onboardings" array must no longer hold the key of the
 * MAIL_TO_DIGIPOSTE screen.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;
import com.google.gson.JsonPrimitive;
import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity;
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity;
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultTabTest;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The pop-up the first signed-in home shows over its news: its link opens the settings, and the server learns it was seen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingPopupTest {

    @After public void tearDown() { VaultTabTest.closeHome(); Screens.stop(); }

    @Test
    public void homePopupLinkOpensTheSettingsAndIsMarkedSeen() throws Exception {
        Screens.session();
        Application app = RuntimeEnvironment.getApplication();
        VaultTabTest.home(HomeActivity.Companion.createIntent(app));
        Screens.idle();
        // The latest dialog is taken to be the popup, so no other dialog may open on home before
        // it.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.mail_to_digiposte_tooltip_title), ((TextView) popup.findViewById(R.id.title)).getText().toString());
        popup.findViewById(R.id.link).performClick();
        assertNotNull(Screens.waitFor(ProfileMenuActivity.class));
        // Idling again lets the seen call reach the backend before its seed is read.
        Screens.idle();
        assertFalse(BackendServer.seed().getAsJsonArray("onboardings").contains(new JsonPrimitive(OnBoardingScreen.MAIL_TO_DIGIPOSTE.getKey())));
    }
}
