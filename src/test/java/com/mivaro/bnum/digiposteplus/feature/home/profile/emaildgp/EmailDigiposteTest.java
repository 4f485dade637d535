/*
 * Opens the app e-mail screen for a signed-in account that has no address, presses generate, and
 * expects the address the server created to be shown.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp;

import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.server.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no app e-mail address yet, the screen offers to generate one; the server's new address is shown. */
@RunWith(RobolectricTestRunner.class)
public class EmailDigiposteTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void generatedAddressIsShown() throws Exception {
        EmailDigiposteActivity screen = Robolectric.buildActivity(EmailDigiposteActivity.class).setup().get();
        // Queued work runs before the click, so the screen has loaded that there is no address and
        // the generate button is present.
        Screens.idle();
        screen.findViewById(R.id.generateEmailButton).performClick();
        Screens.idle();
        // The expected address is read from the server's seed, so the test does not depend on how
        // the server makes it up.
        String email = BackendServer.seed().getAsJsonObject("userEmail").get("email").getAsString();
        assertTrue(email, Screens.texts(screen).contains(email));
    }
}
