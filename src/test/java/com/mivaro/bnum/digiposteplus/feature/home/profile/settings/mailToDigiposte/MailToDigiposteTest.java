package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte;

import static org.junit.Assert.assertTrue;

import com.mivaro.bnum.digiposteplus.R;
import com.mivaro.bnum.digiposteplus.Screens;
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activating mail to Digiposte it generates the account's address on the server and shows it. */
@RunWith(RobolectricTestRunner.class)
public class MailToDigiposteTest {

    @Before public void signIn() throws Exception { Screens.session(); }
    @After public void stop() { Screens.stop(); }

    @Test
    public void activationShowsTheGeneratedAddress() throws Exception {
        Robolectric.buildActivity(ProfileActivity.class).setup(); // loads and keeps the profile, as home does
        MailToDigiposteActivity screen = Robolectric.buildActivity(MailToDigiposteActivity.class,
            MailToDigiposteActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle();
        screen.findViewById(R.id.button_activate).performClick();
        String email = Screens.waitFor(ShowGeneratedEmailActivity.class).getStringExtra("EMAIL_KEY");
        assertTrue(email, email.endsWith("@digiposte.example"));
    }
}
